/*
 * Dagger module for the fetch-water record screen. It stores the view passed to its constructor
 * and returns it on request, and it binds the contract's Model to the injectable
 * FetchWaterRecordModel.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.mvp.contract.FetchWaterRecordContract;
import com.eldetix.waterstationbuyer.mvp.model.FetchWaterRecordModel;

import dagger.Provides;

@dagger.Module
public class FetchWaterRecordModule {
    private FetchWaterRecordContract.View view;

    public FetchWaterRecordModule(FetchWaterRecordContract.View view) {
        // A null view is kept as given, and the view factory's null check fails when the view is
        // requested.
        this.view = view;
    }

    @ActivityScope
    @Provides
    FetchWaterRecordContract.View provideFetchWaterRecordView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    FetchWaterRecordContract.Model provideFetchWaterRecordModel(FetchWaterRecordModel model) {
        return model;
    }
}
