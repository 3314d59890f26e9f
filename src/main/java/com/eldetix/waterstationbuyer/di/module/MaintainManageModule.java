/*
 * Binds MaintainManageContract's View and Model for injection: the View is the instance handed to
 * the constructor, and the Model is whatever MaintainManageModel the graph injects.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.mvp.contract.MaintainManageContract;
import com.eldetix.waterstationbuyer.mvp.model.MaintainManageModel;

import dagger.Provides;

@dagger.Module
public class MaintainManageModule {
    /**
     * Assigned only in the constructor; the provide method returns it as is, null included.
     */
    private MaintainManageContract.View view;

    /**
     * 构建MaintainManageModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public MaintainManageModule(MaintainManageContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MaintainManageContract.View provideMaintainManageView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MaintainManageContract.Model provideMaintainManageModel(MaintainManageModel model) {
        return model;
    }

}
