/*
 * Declares a Dagger component that injects a FetchWaterEvaluateActivity, combining
 * FetchWaterEvaluateModule bindings with the ones AppComponent exposes, so each ActivityScope
 * binding is created once per component.
 */
package com.eldetix.waterstationbuyer.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.di.module.FetchWaterEvaluateModule;
import com.eldetix.waterstationbuyer.mvp.ui.activity.FetchWaterEvaluateActivity;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = FetchWaterEvaluateModule.class, dependencies = AppComponent.class)
public interface FetchWaterEvaluateComponent {
    void inject(FetchWaterEvaluateActivity activity);
}
