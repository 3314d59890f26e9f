/*
 * Dagger component that injects a CommunityLocationFragment from CommunityLocationModule and
 * AppComponent's exposed objects, using ActivityScope for a fragment.
 */
package com.eldetix.waterstationbuyer.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.di.module.CommunityLocationModule;
import com.eldetix.waterstationbuyer.mvp.ui.fragment.CommunityLocationFragment;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = CommunityLocationModule.class, dependencies = AppComponent.class)
public interface CommunityLocationComponent {
    void inject(CommunityLocationFragment fragment);
}
