/*
 * Dagger module for the hot-community screen, providing the View given at construction and binding
 * the injected CommunityHotModel to the contract's Model type.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.mvp.contract.CommunityHotContract;
import com.eldetix.waterstationbuyer.mvp.model.CommunityHotModel;

import dagger.Provides;

@dagger.Module
public class CommunityHotModule {
    private CommunityHotContract.View view;

    /**
     * 构建CommunityHotModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CommunityHotModule(CommunityHotContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CommunityHotContract.View provideCommunityHotView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    CommunityHotContract.Model provideCommunityHotModel(CommunityHotModel model) {
        // Returns the graph-built model unchanged, typed as the contract interface.
        return model;
    }
}
