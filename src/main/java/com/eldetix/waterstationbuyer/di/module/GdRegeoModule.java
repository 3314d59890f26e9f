/*
 * Module that binds the GdRegeo contract: the View binding is the instance given to the
 * constructor, and the Model binding is the injected GdRegeoModel, each marked @ActivityScope.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.mvp.contract.GdRegeoContract;
import com.eldetix.waterstationbuyer.mvp.model.GdRegeoModel;

import dagger.Provides;

@dagger.Module
public class GdRegeoModule {
    private GdRegeoContract.View view;

    /**
     * 构建GdRegeoModule时,将GdRegeoContract.View传进来
     *
     * @param view
     */
    public GdRegeoModule(GdRegeoContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    GdRegeoContract.View provideGdRegeoView() {
        return this.view;
    }

    /**
     * The parameter is obtained by Dagger and returned unchanged as the interface type.
     */
    @ActivityScope
    @Provides
    GdRegeoContract.Model provideGdRegeoModel(GdRegeoModel model) {
        return model;
    }

}
