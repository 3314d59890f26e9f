/*
 * Dagger component in ActivityScope that combines BbsBloggerFansModule with AppComponent's exposed
 * objects to inject a BbsBloggerFansActivity.
 */
package com.eldetix.waterstationbuyer.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.di.module.BbsBloggerFansModule;
import com.eldetix.waterstationbuyer.mvp.ui.activity.BbsBloggerFansActivity;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = BbsBloggerFansModule.class, dependencies = AppComponent.class)
public interface BbsBloggerFansComponent {
    void inject(BbsBloggerFansActivity activity);
}
