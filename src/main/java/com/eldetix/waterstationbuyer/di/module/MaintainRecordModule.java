/*
 * Binds MaintainRecordContract's View and Model for injection, returning the View passed to the
 * constructor and exposing an injected MaintainRecordModel as the contract Model.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.mvp.contract.MaintainRecordContract;
import com.eldetix.waterstationbuyer.mvp.model.MaintainRecordModel;

import dagger.Provides;

@dagger.Module
public class MaintainRecordModule {
    private MaintainRecordContract.View view;

    /**
     * 构建MaintainRecordModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public MaintainRecordModule(MaintainRecordContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MaintainRecordContract.View provideMaintainRecordView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MaintainRecordContract.Model provideMaintainRecordModel(MaintainRecordModel model) {
        return model;
    }

}
