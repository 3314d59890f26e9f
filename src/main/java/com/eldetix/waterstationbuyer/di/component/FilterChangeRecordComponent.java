/*
 * Declares a Dagger component that injects a FilterChangeRecordActivity, combining
 * FilterChangeRecordModule bindings with those AppComponent exposes, so each ActivityScope binding
 * is created once per component instance.
 */
package com.eldetix.waterstationbuyer.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.di.module.FilterChangeRecordModule;
import com.eldetix.waterstationbuyer.mvp.ui.activity.FilterChangeRecordActivity;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = FilterChangeRecordModule.class, dependencies = AppComponent.class)
public interface FilterChangeRecordComponent {
    void inject(FilterChangeRecordActivity activity);
}
