/*
 * Declares a Dagger component that injects a MessageAndTaskActivity, combining
 * MessageAndTaskModule bindings with those AppComponent exposes, with ActivityScope bindings
 * created once per component instance.
 */
package com.eldetix.waterstationbuyer.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.di.module.MessageAndTaskModule;
import com.eldetix.waterstationbuyer.mvp.ui.activity.MessageAndTaskActivity;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = MessageAndTaskModule.class, dependencies = AppComponent.class)
public interface MessageAndTaskComponent {
    void inject(MessageAndTaskActivity activity);
}
