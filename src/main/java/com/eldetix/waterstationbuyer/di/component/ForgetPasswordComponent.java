/*
 * Declares a Dagger component that injects a ForgetPasswordActivity from two modules,
 * ForgetPasswordModule and CodeModule, plus AppComponent; a type bound in both modules would be a
 * Dagger build error.
 */
package com.eldetix.waterstationbuyer.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.di.module.CodeModule;
import com.eldetix.waterstationbuyer.di.module.ForgetPasswordModule;
import com.eldetix.waterstationbuyer.mvp.ui.activity.ForgetPasswordActivity;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = {ForgetPasswordModule.class, CodeModule.class}, dependencies = AppComponent.class)
public interface ForgetPasswordComponent {
    void inject(ForgetPasswordActivity activity);
}
