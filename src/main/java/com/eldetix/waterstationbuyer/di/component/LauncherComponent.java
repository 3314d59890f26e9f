/*
 * Declares a Dagger component that injects a LauncherActivity, combining LauncherModule bindings
 * with those AppComponent exposes, with ActivityScope bindings created once per component.
 */
package com.eldetix.waterstationbuyer.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.di.module.LauncherModule;
import com.eldetix.waterstationbuyer.mvp.ui.activity.LauncherActivity;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = LauncherModule.class, dependencies = AppComponent.class)
public interface LauncherComponent {
    void inject(LauncherActivity activity);
}
