/*
 * Dagger component that injects a CommunityAttentionFragment from CommunityAttentionModule and
 * AppComponent's exposed objects, using ActivityScope for a fragment.
 */
package com.eldetix.waterstationbuyer.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.di.module.CommunityAttentionModule;
import com.eldetix.waterstationbuyer.mvp.ui.fragment.CommunityAttentionFragment;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = CommunityAttentionModule.class, dependencies = AppComponent.class)
public interface CommunityAttentionComponent {
    void inject(CommunityAttentionFragment fragment);
}
