/*
 * Declares a Dagger component that injects a LoginSmsActivity, combining LoginSmsModule bindings
 * with those AppComponent exposes, with ActivityScope bindings created once per component.
 */
package com.eldetix.waterstationbuyer.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.di.module.LoginSmsModule;
import com.eldetix.waterstationbuyer.mvp.ui.activity.LoginSmsActivity;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = LoginSmsModule.class, dependencies = AppComponent.class)
public interface LoginSmsComponent {
    void inject(LoginSmsActivity activity);
}
