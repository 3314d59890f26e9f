/*
 * Dagger component injecting VerifyLogionActivity from VerifyLogionModule and AppComponent.
 */
package com.eldetix.waterstationbuyer.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.di.module.VerifyLogionModule;
import com.eldetix.waterstationbuyer.mvp.ui.activity.VerifyLogionActivity;

import common.AppComponent;

import dagger.Component;

/**
 * Only what AppComponent declares as provision methods reaches this graph from the app level.
 */
@ActivityScope
@Component(modules = VerifyLogionModule.class,dependencies = AppComponent.class)
public interface VerifyLogionComponent {
    void inject(VerifyLogionActivity activity);
}
