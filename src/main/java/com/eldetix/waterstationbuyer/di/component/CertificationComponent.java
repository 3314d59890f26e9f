/*
 * Dagger component in ActivityScope that combines CertificationModule with objects exposed by
 * AppComponent to inject a CertificationActivity.
 */
package com.eldetix.waterstationbuyer.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.di.module.CertificationModule;
import com.eldetix.waterstationbuyer.mvp.ui.activity.CertificationActivity;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = CertificationModule.class, dependencies = AppComponent.class)
public interface CertificationComponent {
    void inject(CertificationActivity activity);
}
