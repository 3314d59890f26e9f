/*
 * Dagger module for the evaluate-details screen. It keeps the view given at construction and
 * returns it on request, and it binds the contract's Model interface to the injectable
 * EvaluateDetailsModel class.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.mvp.contract.EvaluateDetailsContract;
import com.eldetix.waterstationbuyer.mvp.model.EvaluateDetailsModel;

import dagger.Provides;

@dagger.Module
public class EvaluateDetailsModule {
    /**
     * Set once in the constructor and never reassigned, so every request for the view returns this
     * same object.
     */
    private EvaluateDetailsContract.View view;

    /**
     * 构建EvaluateDetailsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public EvaluateDetailsModule(EvaluateDetailsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    EvaluateDetailsContract.View provideEvaluateDetailsView() {
        return this.view;
    }

    /**
     * Dagger builds the EvaluateDetailsModel argument itself, and this method returns it
     * unchanged, typed as the contract interface.
     */
    @ActivityScope
    @Provides
    EvaluateDetailsContract.Model provideEvaluateDetailsModel(EvaluateDetailsModel model) {
        return model;
    }
}
