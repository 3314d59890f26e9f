/*
 * Dagger module for the pay-deposit screen. It keeps the view passed to its constructor and hands
 * it out as the contract view, and it binds the contract model to an injected PayDepositModel,
 * both under @ActivityScope.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.mvp.contract.PayDepositContract;
import com.eldetix.waterstationbuyer.mvp.model.PayDepositModel;

import dagger.Provides;

@dagger.Module
public class PayDepositModule {
    private PayDepositContract.View view;

    public PayDepositModule(PayDepositContract.View view){
        this.view = view;
    }

    @ActivityScope
    @Provides
    PayDepositContract.View providePayDepositView(){
        return view;
    }

    @ActivityScope
    @Provides
    PayDepositContract.Model providePayDepositModel(PayDepositModel model){
        return model;
    }
}
