/*
 * Module for the Income contract: the View binding returns the view handed to the constructor, and
 * the Model binding returns the injected IncomeModel as the interface, both @ActivityScope.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.mvp.contract.IncomeContract;
import com.eldetix.waterstationbuyer.mvp.model.IncomeModel;

import dagger.Provides;

@dagger.Module
public class IncomeModule {
    private IncomeContract.View view;

    /**
     * 构建IncomeModule时,将IncomeContract.View传进来
     *
     * @param view
     */
    public IncomeModule(IncomeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    IncomeContract.View provideIncomeView() {
        // Returns the stored field unchanged, null included.
        return this.view;
    }

    @ActivityScope
    @Provides
    IncomeContract.Model provideIncomeModel(IncomeModel model) {
        return model;
    }

}
