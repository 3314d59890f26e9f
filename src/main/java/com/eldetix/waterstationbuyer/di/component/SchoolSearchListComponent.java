/*
 * Dagger component injecting SchoolSearchListActivity from SchoolSearchListModule and the bindings
 * AppComponent exposes.
 */
package com.eldetix.waterstationbuyer.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.di.module.SchoolSearchListModule;
import com.eldetix.waterstationbuyer.mvp.ui.activity.SchoolSearchListActivity;

import common.AppComponent;

import dagger.Component;

/**
 * The generated builder must be given an AppComponent instance before build().
 */
@ActivityScope
@Component(modules = SchoolSearchListModule.class,dependencies = AppComponent.class)
public interface SchoolSearchListComponent {
    void inject(SchoolSearchListActivity activity);
}
