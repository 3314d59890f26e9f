/*
 * Dagger component injecting ShareFriendsActivity from ShareFriendsModule and the bindings
 * AppComponent exposes.
 */
package com.eldetix.waterstationbuyer.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.di.module.ShareFriendsModule;
import com.eldetix.waterstationbuyer.mvp.ui.activity.ShareFriendsActivity;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = ShareFriendsModule.class,dependencies = AppComponent.class)
public interface ShareFriendsComponent {
    /**
     * Fields stay unset until this is called on the activity.
     */
    void inject(ShareFriendsActivity activity);
}
