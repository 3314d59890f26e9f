/*
 * Declares a Dagger component that injects an IntegralActivity, combining IntegralModule bindings
 * with those AppComponent exposes, with ActivityScope bindings created once per component.
 */
package com.eldetix.waterstationbuyer.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.di.module.IntegralModule;
import com.eldetix.waterstationbuyer.mvp.ui.activity.IntegralActivity;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = IntegralModule.class, dependencies = AppComponent.class)
public interface IntegralComponent {
    void inject(IntegralActivity activity);
}
