/*
 * Dagger component that injects a CommunityDiscoveryFragment from CommunityHotModule and
 * AppComponent, using ActivityScope for a fragment.
 */
package com.eldetix.waterstationbuyer.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.di.module.CommunityHotModule;
import com.eldetix.waterstationbuyer.mvp.ui.fragment.CommunityDiscoveryFragment;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = CommunityHotModule.class, dependencies = AppComponent.class)
public interface CommunityHotComponent {
    void inject(CommunityDiscoveryFragment fragment);
}
