/*
 * Dagger component injecting RankAttentionListFragment by combining RankAttentionListModule with
 * AppComponent; its scope is ActivityScope even though the target is a fragment.
 */
package com.eldetix.waterstationbuyer.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.di.module.RankAttentionListModule;
import com.eldetix.waterstationbuyer.mvp.ui.fragment.RankAttentionListFragment;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = RankAttentionListModule.class,dependencies = AppComponent.class)
public interface RankAttentionListComponent {
    void inject(RankAttentionListFragment fragment);
}
