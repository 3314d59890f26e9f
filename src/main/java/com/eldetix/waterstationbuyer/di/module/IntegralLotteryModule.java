/*
 * Dagger module for the integral lottery screen. It stores the view given at construction and
 * exposes it as the View binding. It binds the lottery Model interface to the injected
 * IntegralLotteryModel, and both bindings are activity scoped.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.mvp.contract.IntegralLotteryContract;
import com.eldetix.waterstationbuyer.mvp.model.IntegralLotteryModel;

import dagger.Provides;

@dagger.Module
public class IntegralLotteryModule {
    private IntegralLotteryContract.View view;

    /**
     * 构建IntegralLotteryModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link #provideIntegralLotteryView()}
     *
     * @param view
     */
    public IntegralLotteryModule(IntegralLotteryContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    IntegralLotteryContract.View provideIntegralLotteryView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    IntegralLotteryContract.Model provideIntegralLotteryModel(IntegralLotteryModel model) {
        return model;
    }
}
