/*
 * Dagger module binding the info contract's view, passed to its constructor, and the Model
 * interface, backed by a graph-supplied concrete model, in activity scope.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.mvp.contract.BbsInfoContract;
import com.eldetix.waterstationbuyer.mvp.model.BbsInfoModel;

import dagger.Provides;

@dagger.Module
public class BbsInfoModule {
    private BbsInfoContract.View view;

    /**
     * 构建BbsInfoModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public BbsInfoModule(BbsInfoContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BbsInfoContract.View provideBbsInfoView() {
        return this.view;
    }

    /**
     * Identity mapping from concrete model to interface type.
     */
    @ActivityScope
    @Provides
    BbsInfoContract.Model provideBbsInfoModel(BbsInfoModel model) {
        return model;
    }
}
