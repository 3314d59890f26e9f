/*
 * Dagger module for the Manager screen: it holds the View passed to its constructor and hands out
 * that same object, and it binds the Model interface to whatever ManagerModel Dagger injects.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.mvp.contract.ManagerContract;
import com.eldetix.waterstationbuyer.mvp.model.ManagerModel;

import dagger.Provides;

@dagger.Module
public class ManagerModule {
    private ManagerContract.View view;

    /**
     * 构建ManagerModule时,将View的实现类传进来,由provideManagerView提供
     */
    public ManagerModule(ManagerContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ManagerContract.View provideManagerView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ManagerContract.Model provideManagerModel(ManagerModel model) {
        return model;
    }
}
