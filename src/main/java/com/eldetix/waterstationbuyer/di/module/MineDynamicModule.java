/*
 * Dagger module for the MineDynamic screen: it returns the View handed to its constructor and
 * exposes the injected MineDynamicModel as the Model interface, both under @ActivityScope.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.mvp.contract.MineDynamicContract;
import com.eldetix.waterstationbuyer.mvp.model.MineDynamicModel;

import dagger.Provides;

@dagger.Module
public class MineDynamicModule {
    /**
     * Assigned once in the constructor and never changed afterward.
     */
    private MineDynamicContract.View view;

    /**
     * 构建MineDynamicModule时,将View的实现类传进来,由provideMineDynamicView提供
     */
    public MineDynamicModule(MineDynamicContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MineDynamicContract.View provideMineDynamicView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MineDynamicContract.Model provideMineDynamicModel(MineDynamicModel model) {
        return model;
    }
}
