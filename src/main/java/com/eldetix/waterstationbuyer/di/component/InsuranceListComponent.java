/*
 * Declares a Dagger component that fills the injected fields of an InsuranceListFragment from
 * InsuranceListModule and AppComponent, which must be supplied when the component is built.
 */
package com.eldetix.waterstationbuyer.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.di.module.InsuranceListModule;
import com.eldetix.waterstationbuyer.mvp.ui.fragment.InsuranceListFragment;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = InsuranceListModule.class, dependencies = AppComponent.class)
public interface InsuranceListComponent {
    void inject(InsuranceListFragment fragment);
}
