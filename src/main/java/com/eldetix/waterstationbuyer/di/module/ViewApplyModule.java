/*
 * Dagger module that binds the view passed to its constructor and the concrete ViewApplyModel to
 * the ViewApplyContract interfaces, each marked ActivityScope.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.mvp.contract.ViewApplyContract;
import com.eldetix.waterstationbuyer.mvp.model.ViewApplyModel;

import dagger.Provides;

@dagger.Module
public class ViewApplyModule {
    private ViewApplyContract.View view;

    public ViewApplyModule(ViewApplyContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ViewApplyContract.View provideViewApplyView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ViewApplyContract.Model provideViewApplyModel(ViewApplyModel model) {
        return model;
    }
}
