/*
 * Dagger component in ActivityScope that fills a ComplaintActivity's @Inject members from
 * ComplaintModule and AppComponent's exposed objects.
 */
package com.eldetix.waterstationbuyer.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.di.module.ComplaintModule;
import com.eldetix.waterstationbuyer.mvp.ui.activity.ComplaintActivity;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = ComplaintModule.class, dependencies = AppComponent.class)
public interface ComplaintComponent {
    void inject(ComplaintActivity activity);
}
