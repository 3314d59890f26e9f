/*
 * Dagger module for updating card details. It keeps the view passed to its constructor and binds
 * the injected UpdateCardInfoModel as UpdateCardInfoContract.Model.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.mvp.contract.UpdateCardInfoContract;
import com.eldetix.waterstationbuyer.mvp.model.UpdateCardInfoModel;

import dagger.Provides;

@dagger.Module
public class UpdateCardInfoModule {
    private UpdateCardInfoContract.View view;

    /**
     * 构建UpdateCardInfoModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public UpdateCardInfoModule(UpdateCardInfoContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UpdateCardInfoContract.View provideUpdateCardInfoView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    UpdateCardInfoContract.Model provideUpdateCardInfoModel(UpdateCardInfoModel model) {
        return model;
    }
}
