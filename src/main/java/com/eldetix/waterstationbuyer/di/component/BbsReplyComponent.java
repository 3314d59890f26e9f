/*
 * Dagger component in ActivityScope that fills a BbsReplyActivity's @Inject members from
 * BbsReplyModule and AppComponent's exposed objects.
 */
package com.eldetix.waterstationbuyer.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.di.module.BbsReplyModule;
import com.eldetix.waterstationbuyer.mvp.ui.activity.BbsReplyActivity;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = BbsReplyModule.class, dependencies = AppComponent.class)
public interface BbsReplyComponent {
    void inject(BbsReplyActivity activity);
}
