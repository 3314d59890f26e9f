/*
 * Declares a Dagger component that injects a MakeCardAndRechargeActivity, combining
 * MakeCardAndRechargeModule bindings with those AppComponent exposes, so ActivityScope bindings
 * are created once per component instance.
 */
package com.eldetix.waterstationbuyer.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.di.module.MakeCardAndRechargeModule;
import com.eldetix.waterstationbuyer.mvp.ui.activity.MakeCardAndRechargeActivity;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = MakeCardAndRechargeModule.class, dependencies = AppComponent.class)
public interface MakeCardAndRechargeComponent {
    void inject(MakeCardAndRechargeActivity activity);
}
