/*
 * Declares a Dagger component that fills the injected fields of a FilterRecordFragment from
 * FilterRecordModule and AppComponent, which must be supplied when the component is built.
 */
package com.eldetix.waterstationbuyer.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.di.module.FilterRecordModule;
import com.eldetix.waterstationbuyer.mvp.ui.fragment.FilterRecordFragment;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = FilterRecordModule.class, dependencies = AppComponent.class)
public interface FilterRecordComponent {
    void inject(FilterRecordFragment fragment);
}
