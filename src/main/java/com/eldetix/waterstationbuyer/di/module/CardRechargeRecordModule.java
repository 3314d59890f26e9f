/*
 * Binds the view supplied at construction and an injected CardRechargeRecordModel to the
 * CardRechargeRecordContract interfaces, letting a presenter receive both through the contract
 * types; each binding is marked ActivityScope, so one instance is kept per scoped component.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.mvp.contract.CardRechargeRecordContract;
import com.eldetix.waterstationbuyer.mvp.model.CardRechargeRecordModel;

import dagger.Provides;

@dagger.Module
public class CardRechargeRecordModule {
    private CardRechargeRecordContract.View view;

    /**
     * 构建CardRechargeRecordModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CardRechargeRecordModule(CardRechargeRecordContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CardRechargeRecordContract.View provideCardRechargeRecordView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    CardRechargeRecordContract.Model provideCardRechargeRecordModel(CardRechargeRecordModel model) {
        return model;
    }
}
