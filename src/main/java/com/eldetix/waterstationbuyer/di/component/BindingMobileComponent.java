/*
 * Dagger component in ActivityScope that merges two modules, CodeModule and LoginModule, with
 * objects exposed by AppComponent to inject a BindingMobileActivity.
 */
package com.eldetix.waterstationbuyer.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.di.module.CodeModule;
import com.eldetix.waterstationbuyer.di.module.LoginModule;
import com.eldetix.waterstationbuyer.mvp.ui.activity.BindingMobileActivity;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = {CodeModule.class, LoginModule.class}, dependencies = AppComponent.class)
public interface BindingMobileComponent {
    void inject(BindingMobileActivity activity);
}
