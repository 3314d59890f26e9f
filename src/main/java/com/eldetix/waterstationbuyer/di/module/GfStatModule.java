/*
 * Module for the GfStat contract: it keeps the view passed in at construction as the View binding
 * and exposes the injected GfStatModel as the Model binding, both @ActivityScope so the component
 * can reuse one instance within that scope.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.mvp.contract.GfStatContract;
import com.eldetix.waterstationbuyer.mvp.model.GfStatModel;

import dagger.Provides;

@dagger.Module
public class GfStatModule {
    private GfStatContract.View view;

    /**
     * 构建GfStatModule时,将GfStatContract.View传进来
     *
     * @param view
     */
    public GfStatModule(GfStatContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    GfStatContract.View provideGfStatView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    GfStatContract.Model provideGfStatModel(GfStatModel model) {
        return model;
    }

}
