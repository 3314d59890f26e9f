/*
 * Dagger component in ActivityScope that combines BbsBloggerLocaModule with objects exposed by
 * AppComponent to inject a BbsBloggerLocaActivity.
 */
package com.eldetix.waterstationbuyer.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.di.module.BbsBloggerLocaModule;
import com.eldetix.waterstationbuyer.mvp.ui.activity.BbsBloggerLocaActivity;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = BbsBloggerLocaModule.class, dependencies = AppComponent.class)
public interface BbsBloggerLocaComponent {
    void inject(BbsBloggerLocaActivity activity);
}
