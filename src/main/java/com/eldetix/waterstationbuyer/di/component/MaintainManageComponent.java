/*
 * Declares a Dagger component that injects a MaintainManageActivity, combining
 * MaintainManageModule bindings with those AppComponent exposes, with ActivityScope bindings
 * created once per component instance.
 */
package com.eldetix.waterstationbuyer.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.di.module.MaintainManageModule;
import com.eldetix.waterstationbuyer.mvp.ui.activity.MaintainManageActivity;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = MaintainManageModule.class, dependencies = AppComponent.class)
public interface MaintainManageComponent {
    void inject(MaintainManageActivity activity);
}
