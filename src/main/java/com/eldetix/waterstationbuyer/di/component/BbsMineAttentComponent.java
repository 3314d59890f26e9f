/*
 * Dagger component in ActivityScope that combines BbsMineAttentModule with objects exposed by
 * AppComponent to inject a BbsMineAttentActivity.
 */
package com.eldetix.waterstationbuyer.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.di.module.BbsMineAttentModule;
import com.eldetix.waterstationbuyer.mvp.ui.activity.BbsMineAttentActivity;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = BbsMineAttentModule.class, dependencies = AppComponent.class)
public interface BbsMineAttentComponent {
    void inject(BbsMineAttentActivity activity);
}
