/*
 * One Dagger component injects both the station map activity and the monitor activity, each from
 * WaterStationMapModule and AppComponent.
 */
package com.eldetix.waterstationbuyer.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.di.module.WaterStationMapModule;
import com.eldetix.waterstationbuyer.mvp.ui.activity.WaterStationMapActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.WaterStationMonitorActivity;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = WaterStationMapModule.class,dependencies = AppComponent.class)
public interface WaterStationMapComponent {
    void inject(WaterStationMapActivity activity);
    void inject(WaterStationMonitorActivity activity);
}
