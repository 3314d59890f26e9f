/*
 * Dagger module for the integral list screen. It keeps the view passed to its constructor and
 * returns that same object as the View binding. It binds the Model interface to the
 * IntegralListModel instance that Dagger injects, and both bindings carry activity scope.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.mvp.contract.IntegralListContract;
import com.eldetix.waterstationbuyer.mvp.model.IntegralListModel;

import dagger.Provides;

@dagger.Module
public class IntegralListModule {
    private IntegralListContract.View view;

    /**
     * 构建IntegralListModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link #provideIntegralListView()}
     *
     * @param view
     */
    public IntegralListModule(IntegralListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    IntegralListContract.View provideIntegralListView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    IntegralListContract.Model provideIntegralListModel(IntegralListModel model) {
        return model;
    }
}
