/*
 * Binds MaintainWaitConfirmContract's View and Model for injection: the View passed to the
 * constructor, and an injected MaintainWaitConfirmModel exposed as the contract Model.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.mvp.contract.MaintainWaitConfirmContract;
import com.eldetix.waterstationbuyer.mvp.model.MaintainWaitConfirmModel;

import dagger.Provides;

@dagger.Module
public class MaintainWaitConfirmModule {
    /**
     * Set only by the constructor and returned as is, so a null here reaches the view factory's
     * null check and throws there.
     */
    private MaintainWaitConfirmContract.View view;

    /**
     * 构建MaintainWaitConfirmModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public MaintainWaitConfirmModule(MaintainWaitConfirmContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MaintainWaitConfirmContract.View provideMaintainWaitConfirmView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MaintainWaitConfirmContract.Model provideMaintainWaitConfirmModel(MaintainWaitConfirmModel model) {
        return model;
    }

}
