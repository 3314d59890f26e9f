/*
 * Dagger component that builds RegionActivity's dependencies from RegionModule and the provision
 * methods AppComponent exposes.
 */
package com.eldetix.waterstationbuyer.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.di.module.RegionModule;
import com.eldetix.waterstationbuyer.mvp.ui.activity.RegionActivity;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = RegionModule.class,dependencies = AppComponent.class)
public interface RegionComponent {
    void inject(RegionActivity activity);
}
