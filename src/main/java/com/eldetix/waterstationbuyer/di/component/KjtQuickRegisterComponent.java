/*
 * Declares a Dagger component that injects a KjtQuickRegisterActivity, combining
 * KjtQuickRegisterModule bindings with those AppComponent exposes, so ActivityScope bindings are
 * created once per component instance.
 */
package com.eldetix.waterstationbuyer.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.di.module.KjtQuickRegisterModule;
import com.eldetix.waterstationbuyer.mvp.ui.activity.KjtQuickRegisterActivity;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = KjtQuickRegisterModule.class, dependencies = AppComponent.class)
public interface KjtQuickRegisterComponent {
    void inject(KjtQuickRegisterActivity activity);
}
