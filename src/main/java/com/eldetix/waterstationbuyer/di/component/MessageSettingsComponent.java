/*
 * Declares a Dagger component that injects a MessageSettingsActivity, combining
 * MessageSettingsModule bindings with those AppComponent exposes, with ActivityScope bindings
 * created once per component instance.
 */
package com.eldetix.waterstationbuyer.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.di.module.MessageSettingsModule;
import com.eldetix.waterstationbuyer.mvp.ui.activity.MessageSettingsActivity;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = MessageSettingsModule.class, dependencies = AppComponent.class)
public interface MessageSettingsComponent {
    void inject(MessageSettingsActivity activity);
}
