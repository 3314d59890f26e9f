/*
 * Dagger component injecting StationManageActivity from StationManageModule and the bindings
 * AppComponent exposes.
 */
package com.eldetix.waterstationbuyer.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.di.module.StationManageModule;
import com.eldetix.waterstationbuyer.mvp.ui.activity.StationManageActivity;

import common.AppComponent;

import dagger.Component;

/**
 * The generated builder needs an AppComponent instance before build().
 */
@ActivityScope
@Component(modules = StationManageModule.class,dependencies = AppComponent.class)
public interface StationManageComponent {
    void inject(StationManageActivity activity);
}
