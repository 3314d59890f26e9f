/*
 * Declares a Dagger component that injects a GdRegeoActivity, combining GdRegeoModule bindings
 * with those AppComponent exposes, with ActivityScope bindings created once per component.
 */
package com.eldetix.waterstationbuyer.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.di.module.GdRegeoModule;
import com.eldetix.waterstationbuyer.mvp.ui.activity.GdRegeoActivity;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = GdRegeoModule.class, dependencies = AppComponent.class)
public interface GdRegeoComponent {
    void inject(GdRegeoActivity activity);
}
