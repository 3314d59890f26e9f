/*
 * Dagger component that injects a CommunityHotFragment from BoutiqueModule and AppComponent, using
 * ActivityScope for a fragment.
 */
package com.eldetix.waterstationbuyer.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.di.module.BoutiqueModule;
import com.eldetix.waterstationbuyer.mvp.ui.fragment.CommunityHotFragment;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = BoutiqueModule.class, dependencies = AppComponent.class)
public interface BoutiqueComponent {
    void inject(CommunityHotFragment fragment);
}
