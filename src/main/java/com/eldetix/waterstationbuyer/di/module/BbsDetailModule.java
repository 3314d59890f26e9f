/*
 * Dagger module supplying the detail contract's view, fixed when the module is built, and its
 * model, injected by the graph, as activity-scoped bindings.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.mvp.contract.BbsDetailContract;
import com.eldetix.waterstationbuyer.mvp.model.BbsDetailModel;

import dagger.Provides;

@dagger.Module
public class BbsDetailModule {
    /**
     * Only assigned in the constructor; every view request returns this same reference.
     */
    private BbsDetailContract.View view;

    /**
     * 构建BbsDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public BbsDetailModule(BbsDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BbsDetailContract.View provideBbsDetailView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    BbsDetailContract.Model provideBbsDetailModel(BbsDetailModel model) {
        return model;
    }
}
