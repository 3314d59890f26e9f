/*
 * Dagger component injecting SchoolDetailActivity from SchoolDetailModule and AppComponent.
 */
package com.eldetix.waterstationbuyer.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.di.module.SchoolDetailModule;
import com.eldetix.waterstationbuyer.mvp.ui.activity.SchoolDetailActivity;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = SchoolDetailModule.class,dependencies = AppComponent.class)
public interface SchoolDetailComponent {
    void inject(SchoolDetailActivity activity);
}
