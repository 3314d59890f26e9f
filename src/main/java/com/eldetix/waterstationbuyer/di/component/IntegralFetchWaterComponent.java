/*
 * Declares a Dagger component that injects an IntegralFetchWaterActivity, combining
 * IntegralFetchWaterModule bindings with those AppComponent exposes, so ActivityScope bindings are
 * created once per component instance.
 */
package com.eldetix.waterstationbuyer.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.di.module.IntegralFetchWaterModule;
import com.eldetix.waterstationbuyer.mvp.ui.activity.IntegralFetchWaterActivity;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = IntegralFetchWaterModule.class, dependencies = AppComponent.class)
public interface IntegralFetchWaterComponent {
    void inject(IntegralFetchWaterActivity activity);
}
