/*
 * Declares a Dagger component that fills the injected fields of a ManagerFragment from
 * ManagerModule and AppComponent, both supplied when the component is built.
 */
package com.eldetix.waterstationbuyer.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.di.module.ManagerModule;
import com.eldetix.waterstationbuyer.mvp.ui.fragment.ManagerFragment;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = ManagerModule.class, dependencies = AppComponent.class)
public interface ManagerComponent {
    void inject(ManagerFragment fragment);
}
