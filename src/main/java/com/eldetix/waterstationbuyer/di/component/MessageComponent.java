/*
 * Declares a Dagger component that fills the injected fields of a MessageFragment from
 * MessageModule and AppComponent, both supplied when the component is built.
 */
package com.eldetix.waterstationbuyer.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.di.module.MessageModule;
import com.eldetix.waterstationbuyer.mvp.ui.fragment.MessageFragment;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = MessageModule.class, dependencies = AppComponent.class)
public interface MessageComponent {
    void inject(MessageFragment fragment);
}
