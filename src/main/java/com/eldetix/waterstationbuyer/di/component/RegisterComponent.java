/*
 * Dagger component injecting RegisterActivity from RegisterModule, CodeModule and AppComponent; if
 * both modules bound the same type, Dagger would reject it as a duplicate binding.
 */
package com.eldetix.waterstationbuyer.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.di.module.CodeModule;
import com.eldetix.waterstationbuyer.di.module.RegisterModule;
import com.eldetix.waterstationbuyer.mvp.ui.activity.RegisterActivity;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = {RegisterModule.class, CodeModule.class}, dependencies = AppComponent.class)
public interface RegisterComponent {
    void inject(RegisterActivity activity);
}
