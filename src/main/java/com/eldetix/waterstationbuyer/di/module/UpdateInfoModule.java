/*
 * Dagger module for updating profile information. It returns the view passed to its constructor
 * and exposes an injected UpdateInfoModel as UpdateInfoContract.Model.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.mvp.contract.UpdateInfoContract;
import com.eldetix.waterstationbuyer.mvp.model.UpdateInfoModel;

import dagger.Provides;

@dagger.Module
public class UpdateInfoModule {
    private UpdateInfoContract.View view;

    /**
     * 构建UpdateInfoModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public UpdateInfoModule(UpdateInfoContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UpdateInfoContract.View provideUpdateInfoView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    UpdateInfoContract.Model provideUpdateInfoModel(UpdateInfoModel model) {
        return model;
    }
}
