/*
 * Dagger module that keeps the UMengContract view passed to its constructor and exposes an
 * injected UMengModel as UMengContract.Model.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.mvp.contract.UMengContract;
import com.eldetix.waterstationbuyer.mvp.model.UMengModel;

import dagger.Provides;

@dagger.Module
public class UMengModule {
    private UMengContract.View view;

    /**
     * 构建UMengModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public UMengModule(UMengContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UMengContract.View provideUMengView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    UMengContract.Model provideUMengModel(UMengModel model) {
        return model;
    }
}
