/*
 * Declares a Dagger component that fills the injected fields of an IntegralListFragment from
 * IntegralListModule and AppComponent, which must be supplied when the component is built.
 */
package com.eldetix.waterstationbuyer.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.di.module.IntegralListModule;
import com.eldetix.waterstationbuyer.mvp.ui.fragment.IntegralListFragment;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = IntegralListModule.class, dependencies = AppComponent.class)
public interface IntegralListComponent {
    void inject(IntegralListFragment fragment);
}
