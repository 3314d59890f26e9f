/*
 * Dagger module for the community-attention screen: it keeps the View passed to its constructor
 * and provides it on request, and exposes the injected CommunityAttentionModel through the
 * contract's Model type.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.mvp.contract.CommunityAttentionContract;
import com.eldetix.waterstationbuyer.mvp.model.CommunityAttentionModel;

import dagger.Provides;

@dagger.Module
public class CommunityAttentionModule {
    /**
     * Assigned once in the constructor; no method here changes it.
     */
    private CommunityAttentionContract.View view;

    /**
     * 构建CommunityAttentionModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CommunityAttentionModule(CommunityAttentionContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CommunityAttentionContract.View provideCommunityAttentionView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    CommunityAttentionContract.Model provideCommunityAttentionModel(CommunityAttentionModel model) {
        return model;
    }
}
