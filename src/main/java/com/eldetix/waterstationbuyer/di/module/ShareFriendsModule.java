/*
 * Dagger module for the share-friends screen. It keeps the View given at construction and binds
 * it, along with the concrete ShareFriendsModel, to the contract interfaces, both @ActivityScope.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.mvp.contract.ShareFriendsContract;
import com.eldetix.waterstationbuyer.mvp.model.ShareFriendsModel;

import dagger.Provides;

@dagger.Module
public class ShareFriendsModule {
    private ShareFriendsContract.View view;

    /**
     * 构建ShareFriendsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ShareFriendsModule(ShareFriendsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ShareFriendsContract.View provideShareFriendsView() {
        // The stored view is handed back as is, so a null here only surfaces in the generated
        // factory's check.
        return this.view;
    }

    @ActivityScope
    @Provides
    ShareFriendsContract.Model provideShareFriendsModel(ShareFriendsModel model) {
        return model;
    }
}
