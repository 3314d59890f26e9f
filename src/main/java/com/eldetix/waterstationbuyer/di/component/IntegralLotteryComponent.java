/*
 * Declares a Dagger component that injects an IntegralLotteryActivity, combining
 * IntegralLotteryModule bindings with those AppComponent exposes, with ActivityScope bindings
 * created once per component instance.
 */
package com.eldetix.waterstationbuyer.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.di.module.IntegralLotteryModule;
import com.eldetix.waterstationbuyer.mvp.ui.activity.IntegralLotteryActivity;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = IntegralLotteryModule.class, dependencies = AppComponent.class)
public interface IntegralLotteryComponent {
    void inject(IntegralLotteryActivity activity);
}
