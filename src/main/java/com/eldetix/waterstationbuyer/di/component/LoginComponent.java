/*
 * Declares a Dagger component that injects a LoginActivity from LoginModule and UMengModule
 * together with AppComponent; both modules feed one graph, so no type may be bound twice.
 */
package com.eldetix.waterstationbuyer.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.di.module.LoginModule;
import com.eldetix.waterstationbuyer.di.module.UMengModule;
import com.eldetix.waterstationbuyer.mvp.ui.activity.LoginActivity;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = {LoginModule.class, UMengModule.class}, dependencies = AppComponent.class)
public interface LoginComponent {
    void inject(LoginActivity activity);
}
