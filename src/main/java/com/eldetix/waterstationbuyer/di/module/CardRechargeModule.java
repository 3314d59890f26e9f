/*
 * Registers the view passed to the constructor and an injected CardRechargeModel under the
 * CardRechargeContract interfaces, so a presenter can be built against the contract alone; both
 * bindings are ActivityScope.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.mvp.contract.CardRechargeContract;
import com.eldetix.waterstationbuyer.mvp.model.CardRechargeModel;

import dagger.Provides;

@dagger.Module
public class CardRechargeModule {
    private CardRechargeContract.View view;

    /**
     * 构建CardRechargeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CardRechargeModule(CardRechargeContract.View view) {
        this.view = view;
    }

    /**
     * Returns whatever was passed to the constructor, including null.
     */
    @ActivityScope
    @Provides
    CardRechargeContract.View provideCardRechargeView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    CardRechargeContract.Model provideCardRechargeModel(CardRechargeModel model) {
        return model;
    }
}
