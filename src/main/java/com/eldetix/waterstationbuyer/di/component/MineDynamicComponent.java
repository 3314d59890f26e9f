/*
 * Declares a Dagger component that injects a MineDynamicActivity, combining MineDynamicModule
 * bindings with those AppComponent exposes, with ActivityScope bindings created once per component
 * instance.
 */
package com.eldetix.waterstationbuyer.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.di.module.MineDynamicModule;
import com.eldetix.waterstationbuyer.mvp.ui.activity.MineDynamicActivity;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = MineDynamicModule.class, dependencies = AppComponent.class)
public interface MineDynamicComponent {
    void inject(MineDynamicActivity activity);
}
