/*
 * Dagger component in ActivityScope that fills a BbsInfoActivity's @Inject members from
 * BbsInfoModule and AppComponent's exposed objects.
 */
package com.eldetix.waterstationbuyer.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.di.module.BbsInfoModule;
import com.eldetix.waterstationbuyer.mvp.ui.activity.BbsInfoActivity;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = BbsInfoModule.class, dependencies = AppComponent.class)
public interface BbsInfoComponent {
    void inject(BbsInfoActivity activity);
}
