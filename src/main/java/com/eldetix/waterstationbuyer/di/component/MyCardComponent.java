/*
 * Declares a Dagger component that injects a MyCardActivity, combining MyCardModule bindings with
 * those AppComponent exposes, with ActivityScope bindings created once per component.
 */
package com.eldetix.waterstationbuyer.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.di.module.MyCardModule;
import com.eldetix.waterstationbuyer.mvp.ui.activity.MyCardActivity;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = MyCardModule.class, dependencies = AppComponent.class)
public interface MyCardComponent {
    void inject(MyCardActivity activity);
}
