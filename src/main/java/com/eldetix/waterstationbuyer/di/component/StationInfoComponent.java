/*
 * Dagger component that injects StationInfoActivity using StationInfoModule and AppComponent.
 */
package com.eldetix.waterstationbuyer.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.di.module.StationInfoModule;
import com.eldetix.waterstationbuyer.mvp.ui.activity.StationInfoActivity;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = StationInfoModule.class,dependencies = AppComponent.class)
public interface StationInfoComponent {
    /**
     * Call this before reading injected fields; until then they keep their default values.
     */
    void inject(StationInfoActivity activity);
}
