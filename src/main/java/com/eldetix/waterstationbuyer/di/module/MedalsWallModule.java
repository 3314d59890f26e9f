/*
 * Dagger module for the MedalsWall screen that returns the View object given to its constructor
 * and exposes the injected MedalsWallModel under the Model interface.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.mvp.contract.MedalsWallContract;
import com.eldetix.waterstationbuyer.mvp.model.MedalsWallModel;

import dagger.Provides;

@dagger.Module
public class MedalsWallModule {
    /**
     * Set once in the constructor and returned unchanged by provideMedalsWallView; null is not
     * rejected here.
     */
    private MedalsWallContract.View view;

    /**
     * 构建MedalsWallModule时,将View的实现类传进来,由provideMedalsWallView提供
     */
    public MedalsWallModule(MedalsWallContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MedalsWallContract.View provideMedalsWallView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MedalsWallContract.Model provideMedalsWallModel(MedalsWallModel model) {
        return model;
    }
}
