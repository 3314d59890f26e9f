/*
 * Dagger module for the WaterStationMapContract pair: it returns the view given to its constructor
 * and rebinds the injected WaterStationMapModel as the contract Model, both ActivityScope.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.mvp.contract.WaterStationMapContract;
import com.eldetix.waterstationbuyer.mvp.model.WaterStationMapModel;

import dagger.Provides;

@dagger.Module
public class WaterStationMapModule {
    /**
     * Held for the module's lifetime and returned by provideWaterStationMonitorView on each call.
     */
    private WaterStationMapContract.View view;

    public WaterStationMapModule(WaterStationMapContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    WaterStationMapContract.View provideWaterStationMonitorView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    WaterStationMapContract.Model provideWaterStationMonitorModel(WaterStationMapModel model) {
        return model;
    }
}
