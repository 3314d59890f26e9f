/*
 * Dagger component injecting SignContractActivity from SignContractModule plus what AppComponent
 * exposes.
 */
package com.eldetix.waterstationbuyer.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.di.module.SignContractModule;
import com.eldetix.waterstationbuyer.mvp.ui.activity.SignContractActivity;

import common.AppComponent;

import dagger.Component;

/**
 * Only provision methods declared on AppComponent are visible to this graph.
 */
@ActivityScope
@Component(modules = SignContractModule.class,dependencies = AppComponent.class)
public interface SignContractComponent {
    void inject(SignContractActivity activity);
}
