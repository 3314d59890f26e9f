/*
 * Declares a Dagger component that fills the injected fields of a FilterApplyingFragment from
 * FilterApplyingModule and AppComponent, which must be supplied when the component is built.
 */
package com.eldetix.waterstationbuyer.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.di.module.FilterApplyingModule;
import com.eldetix.waterstationbuyer.mvp.ui.fragment.FilterApplyingFragment;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = FilterApplyingModule.class, dependencies = AppComponent.class)
public interface FilterApplyingComponent {
    void inject(FilterApplyingFragment fragment);
}
