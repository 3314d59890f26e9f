/*
 * Dagger component in ActivityScope that fills a BbsDetailActivity's @Inject members from
 * BbsDetailModule and AppComponent's exposed objects.
 */
package com.eldetix.waterstationbuyer.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.di.module.BbsDetailModule;
import com.eldetix.waterstationbuyer.mvp.ui.activity.BbsDetailActivity;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = BbsDetailModule.class, dependencies = AppComponent.class)
public interface BbsDetailComponent {
    void inject(BbsDetailActivity activity);
}
