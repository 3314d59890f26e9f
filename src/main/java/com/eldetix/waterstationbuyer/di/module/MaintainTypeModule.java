/*
 * Binds MaintainTypeContract's View and Model for injection: the View passed to the constructor,
 * and an injected MaintainTypeModel exposed as the contract Model.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.mvp.contract.MaintainTypeContract;
import com.eldetix.waterstationbuyer.mvp.model.MaintainTypeModel;

import dagger.Provides;

@dagger.Module
public class MaintainTypeModule {
    /**
     * Held for the module's lifetime and returned on every provideMaintainTypeView call.
     */
    private MaintainTypeContract.View view;

    /**
     * 构建MaintainTypeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public MaintainTypeModule(MaintainTypeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MaintainTypeContract.View provideMaintainTypeView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MaintainTypeContract.Model provideMaintainTypeModel(MaintainTypeModel model) {
        return model;
    }

}
