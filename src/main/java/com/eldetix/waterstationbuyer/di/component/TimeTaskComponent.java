/*
 * Dagger component injecting TimeTaskActivity with bindings from TimeTaskModule and AppComponent.
 */
package com.eldetix.waterstationbuyer.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.di.module.TimeTaskModule;
import com.eldetix.waterstationbuyer.mvp.ui.activity.TimeTaskActivity;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = TimeTaskModule.class,dependencies = AppComponent.class)
public interface TimeTaskComponent {
    void inject(TimeTaskActivity activity);
}
