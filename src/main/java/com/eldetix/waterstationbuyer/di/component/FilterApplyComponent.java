/*
 * Declares a Dagger component that fills the injected fields of a FilterApplyFragment from
 * FilterApplyModule and AppComponent, which must be supplied when the component is built.
 */
package com.eldetix.waterstationbuyer.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.di.module.FilterApplyModule;
import com.eldetix.waterstationbuyer.mvp.ui.fragment.FilterApplyFragment;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = FilterApplyModule.class, dependencies = AppComponent.class)
public interface FilterApplyComponent {
    void inject(FilterApplyFragment fragment);
}
