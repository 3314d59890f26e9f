/*
 * Binds MakeCardAndRechargeContract's View and Model for injection: the View handed to the
 * constructor, and an injected MakeCardAndRechargeModel exposed as the contract Model.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.mvp.contract.MakeCardAndRechargeContract;
import com.eldetix.waterstationbuyer.mvp.model.MakeCardAndRechargeModel;

import dagger.Provides;

@dagger.Module
public class MakeCardAndRechargeModule {
    private MakeCardAndRechargeContract.View view;

    /**
     * 构建MakeCardAndRechargeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public MakeCardAndRechargeModule(MakeCardAndRechargeContract.View view) {
        this.view = view;
    }

    /**
     * ActivityScope marks both bindings as scoped; the view returned is the same object on every
     * call either way.
     */
    @ActivityScope
    @Provides
    MakeCardAndRechargeContract.View provideMakeCardAndRechargeView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MakeCardAndRechargeContract.Model provideMakeCardAndRechargeModel(MakeCardAndRechargeModel model) {
        return model;
    }

}
