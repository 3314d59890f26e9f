/*
 * Dagger component that injects SchoolInternalFragment, from the mvvm package, using
 * SchoolInternalModule and AppComponent.
 */
package com.eldetix.waterstationbuyer.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.di.module.SchoolInternalModule;
import com.eldetix.waterstationbuyer.mvvm.ui.fragment.SchoolInternalFragment;

import common.AppComponent;

import dagger.Component;

/**
 * ActivityScope is applied here even though the target is a fragment.
 */
@ActivityScope
@Component(modules = SchoolInternalModule.class,dependencies = AppComponent.class)
public interface SchoolInternalComponent {
    void inject(SchoolInternalFragment  fragment);
}
