/*
 * Dagger component that injects RenewalActivity with bindings from RenewalModule and those
 * AppComponent exposes, under ActivityScope.
 */
package com.eldetix.waterstationbuyer.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.di.module.RenewalModule;
import com.eldetix.waterstationbuyer.mvp.ui.activity.RenewalActivity;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = RenewalModule.class,dependencies = AppComponent.class)
public interface RenewalComponent {
    /**
     * Run this before the injected fields are used.
     */
    void inject(RenewalActivity activity);
}
