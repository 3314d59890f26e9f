/*
 * Dagger component that injects UpdateInfoActivity from UpdateInfoModule and the bindings
 * AppComponent exposes.
 */
package com.eldetix.waterstationbuyer.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.di.module.UpdateInfoModule;
import com.eldetix.waterstationbuyer.mvp.ui.activity.UpdateInfoActivity;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = UpdateInfoModule.class,dependencies = AppComponent.class)
public interface UpdateInfoComponent {
    /**
     * Dagger generates the implementation that fills this activity's fields.
     */
    void inject(UpdateInfoActivity activity);
}
