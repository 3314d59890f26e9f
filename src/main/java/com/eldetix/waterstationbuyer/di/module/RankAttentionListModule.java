/*
 * Dagger module for the rank attention list screen. It keeps the view given to its constructor and
 * returns it as the contract view, and it binds the contract model to an injected
 * RankAttentionListModel, each provide method marked @ActivityScope.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.mvp.contract.RankAttentionListContract;
import com.eldetix.waterstationbuyer.mvp.model.RankAttentionListModel;

import dagger.Provides;

@dagger.Module
public class RankAttentionListModule {

    private RankAttentionListContract.View view;

    public RankAttentionListModule(RankAttentionListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RankAttentionListContract.View provideRankAttentionListView() {
        return view;
    }

    @ActivityScope
    @Provides
    RankAttentionListContract.Model provideRankAttentionListModel(RankAttentionListModel model) {
        return model;
    }
}
