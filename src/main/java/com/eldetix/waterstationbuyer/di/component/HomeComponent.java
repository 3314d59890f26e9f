/*
 * Declares a Dagger component that injects a HomeFragment from HomeModule and CheckVersionModule
 * together with AppComponent; both modules feed one graph, so their bindings must not collide.
 */
package com.eldetix.waterstationbuyer.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.di.module.CheckVersionModule;
import com.eldetix.waterstationbuyer.di.module.HomeModule;
import com.eldetix.waterstationbuyer.mvp.ui.fragment.HomeFragment;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = {HomeModule.class,CheckVersionModule.class}, dependencies = AppComponent.class)
public interface HomeComponent {
    void inject(HomeFragment fragment);
}
