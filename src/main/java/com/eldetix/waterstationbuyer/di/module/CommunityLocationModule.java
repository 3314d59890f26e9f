/*
 * Dagger module for the community-location screen: the constructor's View is stored and provided
 * unchanged, and the injected CommunityLocationModel is exposed as the contract Model.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.mvp.contract.CommunityLocationContract;
import com.eldetix.waterstationbuyer.mvp.model.CommunityLocationModel;

import dagger.Provides;

@dagger.Module
public class CommunityLocationModule {
    /**
     * Written only in the constructor and read by provideCommunityLocationView.
     */
    private CommunityLocationContract.View view;

    /**
     * 构建CommunityLocationModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CommunityLocationModule(CommunityLocationContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CommunityLocationContract.View provideCommunityLocationView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    CommunityLocationContract.Model provideCommunityLocationModel(CommunityLocationModel model) {
        return model;
    }
}
