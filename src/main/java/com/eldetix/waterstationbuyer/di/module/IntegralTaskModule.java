/*
 * Dagger module for the integral task screen. It holds the view passed to its constructor and
 * returns it as the View binding. It binds the task Model interface to the injected
 * IntegralTaskModel, and both bindings use activity scope.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.mvp.contract.IntegralTaskContract;
import com.eldetix.waterstationbuyer.mvp.model.IntegralTaskModel;

import dagger.Provides;

@dagger.Module
public class IntegralTaskModule {
    private IntegralTaskContract.View view;

    /**
     * 构建IntegralTaskModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link #provideIntegralTaskView()}
     *
     * @param view
     */
    public IntegralTaskModule(IntegralTaskContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    IntegralTaskContract.View provideIntegralTaskView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    IntegralTaskContract.Model provideIntegralTaskModel(IntegralTaskModel model) {
        return model;
    }
}
