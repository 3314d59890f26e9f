/*
 * Declares a Dagger component that injects a MainActivity, combining MainModule bindings with
 * those AppComponent exposes, with ActivityScope bindings created once per component.
 */
package com.eldetix.waterstationbuyer.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.di.module.MainModule;
import com.eldetix.waterstationbuyer.mvp.ui.activity.MainActivity;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = MainModule.class, dependencies = AppComponent.class)
public interface MainComponent {
    void inject(MainActivity activity);
}
