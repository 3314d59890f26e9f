/*
 * Declares a Dagger component that fills the injected fields of an IncomeFragment from
 * IncomeModule and AppComponent, both supplied when building it.
 */
package com.eldetix.waterstationbuyer.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.di.module.IncomeModule;
import com.eldetix.waterstationbuyer.mvp.ui.fragment.IncomeFragment;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = IncomeModule.class, dependencies = AppComponent.class)
public interface IncomeComponent {
    void inject(IncomeFragment fragment);
}
