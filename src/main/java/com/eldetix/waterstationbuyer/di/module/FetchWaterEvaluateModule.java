/*
 * Dagger module for the fetch-water evaluation screen. It keeps the view passed to its constructor
 * and provides it, and it binds the contract's Model to the injectable FetchWaterEvaluateModel.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.mvp.contract.FetchWaterEvaluateContract;
import com.eldetix.waterstationbuyer.mvp.model.FetchWaterEvaluateModel;

import dagger.Provides;

@dagger.Module
public class FetchWaterEvaluateModule {
    private FetchWaterEvaluateContract.View view;

    public FetchWaterEvaluateModule(FetchWaterEvaluateContract.View view) {
        // A null view is stored as given; the view factory's null check then throws when the view
        // is first requested.
        this.view = view;
    }

    @ActivityScope
    @Provides
    FetchWaterEvaluateContract.View provideFetchWaterEvaluateView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    FetchWaterEvaluateContract.Model provideFetchWaterEvaluateModel(FetchWaterEvaluateModel model) {
        return model;
    }
}
