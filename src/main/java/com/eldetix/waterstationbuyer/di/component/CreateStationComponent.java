/*
 * Dagger component in ActivityScope that combines CreateStationModule with objects exposed by
 * AppComponent to inject a CreateStationActivity.
 */
package com.eldetix.waterstationbuyer.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.di.module.CreateStationModule;
import com.eldetix.waterstationbuyer.mvp.ui.activity.CreateStationActivity;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = CreateStationModule.class, dependencies = AppComponent.class)
public interface CreateStationComponent {
    void inject(CreateStationActivity activity);
}
