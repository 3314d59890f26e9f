/*
 * Dagger component that injects ViewApplyActivity with bindings from ViewApplyModule and
 * AppComponent.
 */
package com.eldetix.waterstationbuyer.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.di.module.ViewApplyModule;
import com.eldetix.waterstationbuyer.mvp.ui.activity.ViewApplyActivity;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = ViewApplyModule.class,dependencies = AppComponent.class)
public interface ViewApplyComponent {
    /**
     * Injection must happen before the activity reads its fields.
     */
    void inject(ViewApplyActivity activity);
}
