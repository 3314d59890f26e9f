/*
 * Dagger component in ActivityScope that fills a BbsCenterActivity's @Inject members from
 * BbsCenterModule and AppComponent's exposed objects.
 */
package com.eldetix.waterstationbuyer.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.di.module.BbsCenterModule;
import com.eldetix.waterstationbuyer.mvp.ui.activity.BbsCenterActivity;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = BbsCenterModule.class, dependencies = AppComponent.class)
public interface BbsCenterComponent {
    void inject(BbsCenterActivity activity);
}
