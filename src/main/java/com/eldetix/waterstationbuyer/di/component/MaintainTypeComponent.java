/*
 * Declares a Dagger component that injects a MaintainTypeActivity, combining MaintainTypeModule
 * bindings with those AppComponent exposes, with ActivityScope bindings created once per component
 * instance.
 */
package com.eldetix.waterstationbuyer.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.di.module.MaintainTypeModule;
import com.eldetix.waterstationbuyer.mvp.ui.activity.MaintainTypeActivity;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = MaintainTypeModule.class, dependencies = AppComponent.class)
public interface MaintainTypeComponent {
    void inject(MaintainTypeActivity activity);
}
