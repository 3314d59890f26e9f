/*
 * Module for the IntegralFetchWater contract: it keeps the view passed to its constructor as the
 * View binding and exposes the injected IntegralFetchWaterModel as the Model binding, each marked
 * @ActivityScope.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.mvp.contract.IntegralFetchWaterContract;
import com.eldetix.waterstationbuyer.mvp.model.IntegralFetchWaterModel;

import dagger.Provides;

@dagger.Module
public class IntegralFetchWaterModule {
    /**
     * Set once in the constructor and read only by provideIntegralFetchWaterView.
     */
    private IntegralFetchWaterContract.View view;

    /**
     * 构建IntegralFetchWaterModule时,将IntegralFetchWaterContract.View传进来
     *
     * @param view
     */
    public IntegralFetchWaterModule(IntegralFetchWaterContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    IntegralFetchWaterContract.View provideIntegralFetchWaterView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    IntegralFetchWaterContract.Model provideIntegralFetchWaterModel(IntegralFetchWaterModel model) {
        return model;
    }

}
