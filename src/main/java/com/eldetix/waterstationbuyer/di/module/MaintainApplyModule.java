/*
 * Binds MaintainApplyContract's View and Model for injection: the View handed to the constructor,
 * and the contract Model backed by an injected MaintainApplyModel.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.mvp.contract.MaintainApplyContract;
import com.eldetix.waterstationbuyer.mvp.model.MaintainApplyModel;

import dagger.Provides;

@dagger.Module
public class MaintainApplyModule {
    /**
     * Set once by the constructor and returned unchanged, so a null passed in reaches the view
     * factory's null check.
     */
    private MaintainApplyContract.View view;

    /**
     * 构建MaintainApplyModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public MaintainApplyModule(MaintainApplyContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MaintainApplyContract.View provideMaintainApplyView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MaintainApplyContract.Model provideMaintainApplyModel(MaintainApplyModel model) {
        return model;
    }

}
