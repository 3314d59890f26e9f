/*
 * Holds the view passed to the constructor and exposes it, with an injected BbsReplyModel, under
 * the BbsReplyContract interfaces; both bindings carry ActivityScope, so one instance of each is
 * kept per scoped component.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.mvp.contract.BbsReplyContract;
import com.eldetix.waterstationbuyer.mvp.model.BbsReplyModel;

import dagger.Provides;

@dagger.Module
public class BbsReplyModule {
    private BbsReplyContract.View view;

    /**
     * 构建BbsReplyModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public BbsReplyModule(BbsReplyContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BbsReplyContract.View provideBbsReplyView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    BbsReplyContract.Model provideBbsReplyModel(BbsReplyModel model) {
        return model;
    }
}
