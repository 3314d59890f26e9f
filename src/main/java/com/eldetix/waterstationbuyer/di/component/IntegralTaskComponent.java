/*
 * Declares a Dagger component that injects an IntegralTaskActivity, combining IntegralTaskModule
 * bindings with those AppComponent exposes, with ActivityScope bindings created once per component
 * instance.
 */
package com.eldetix.waterstationbuyer.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.di.module.IntegralTaskModule;
import com.eldetix.waterstationbuyer.mvp.ui.activity.IntegralTaskActivity;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = IntegralTaskModule.class, dependencies = AppComponent.class)
public interface IntegralTaskComponent {
    void inject(IntegralTaskActivity activity);
}
