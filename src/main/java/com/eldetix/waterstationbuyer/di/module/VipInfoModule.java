/*
 * Dagger module that binds the view passed to its constructor and the concrete VipInfoModel to the
 * VipInfoContract interfaces, each under ActivityScope.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.mvp.contract.VipInfoContract;
import com.eldetix.waterstationbuyer.mvp.model.VipInfoModel;

import dagger.Provides;

@dagger.Module
public class VipInfoModule {
    private VipInfoContract.View view;

    public VipInfoModule(VipInfoContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    VipInfoContract.View provideVipInfoView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    VipInfoContract.Model provideVipInfoModel(VipInfoModel model) {
        return model;
    }
}
