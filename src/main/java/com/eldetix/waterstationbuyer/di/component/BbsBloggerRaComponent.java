/*
 * Dagger component that injects a BbsBloggerRaFragment from BbsBloggerRaModule and AppComponent,
 * using ActivityScope even though its target is a fragment.
 */
package com.eldetix.waterstationbuyer.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.di.module.BbsBloggerRaModule;
import com.eldetix.waterstationbuyer.mvp.ui.fragment.BbsBloggerRaFragment;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = BbsBloggerRaModule.class, dependencies = AppComponent.class)
public interface BbsBloggerRaComponent {
    void inject(BbsBloggerRaFragment fragment);
}
