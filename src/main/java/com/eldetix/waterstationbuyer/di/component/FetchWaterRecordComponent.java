/*
 * Declares a Dagger component that injects a FetchWaterRecordActivity, combining
 * FetchWaterRecordModule bindings with those AppComponent exposes, so each ActivityScope binding
 * is created once per component instance.
 */
package com.eldetix.waterstationbuyer.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.di.module.FetchWaterRecordModule;
import com.eldetix.waterstationbuyer.mvp.ui.activity.FetchWaterRecordActivity;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = FetchWaterRecordModule.class, dependencies = AppComponent.class)
public interface FetchWaterRecordComponent {
    void inject(FetchWaterRecordActivity activity);
}
