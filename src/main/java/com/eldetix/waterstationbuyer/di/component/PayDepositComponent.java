/*
 * Declares a Dagger component that injects a PayDepositActivity, combining PayDepositModule
 * bindings with those AppComponent exposes, with ActivityScope bindings created once per
 * component.
 */
package com.eldetix.waterstationbuyer.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.di.module.PayDepositModule;
import com.eldetix.waterstationbuyer.mvp.ui.activity.PayDepositActivity;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = PayDepositModule.class, dependencies = AppComponent.class)
public interface PayDepositComponent {
    void inject(PayDepositActivity activity);
}
