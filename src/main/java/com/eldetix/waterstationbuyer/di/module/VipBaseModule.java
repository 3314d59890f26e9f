/*
 * Dagger module that exposes the view given at construction and the injected VipBaseModel as the
 * VipBaseContract View and Model, both ActivityScope.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.mvp.contract.VipBaseContract;
import com.eldetix.waterstationbuyer.mvp.model.VipBaseModel;

import dagger.Provides;

@dagger.Module
public class VipBaseModule {
    /**
     * Stored once and returned as is by provideVipBaseView.
     */
    private VipBaseContract.View view;

    public VipBaseModule(VipBaseContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    VipBaseContract.View provideVipBaseView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    VipBaseContract.Model provideVipBaseModel(VipBaseModel model) {
        return model;
    }
}
