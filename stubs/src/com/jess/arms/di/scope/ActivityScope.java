/*
 * Stand-in for MVPArms v1 (com.jess.arms, not served by any registry): the activity scope
 * annotation of its Dagger setup.
 */
package com.jess.arms.di.scope;

import java.lang.annotation.Retention;

import javax.inject.Scope;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * Marks a binding that lives as long as one activity (or fragment) component.
 */
@Scope
@Retention(RUNTIME)
public @interface ActivityScope {
}
