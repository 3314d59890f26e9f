/*
 * Dagger module for the integral screen. It returns the view it was constructed with and binds the
 * Model interface to the injected IntegralModel, both under activity scope.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.mvp.contract.IntegralContract;
import com.eldetix.waterstationbuyer.mvp.model.IntegralModel;

import dagger.Provides;

@dagger.Module
public class IntegralModule {
    private IntegralContract.View view;

    /**
     * 构建IntegralModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link #provideIntegralView()}
     *
     * @param view
     */
    public IntegralModule(IntegralContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    IntegralContract.View provideIntegralView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    IntegralContract.Model provideIntegralModel(IntegralModel model) {
        return model;
    }
}
