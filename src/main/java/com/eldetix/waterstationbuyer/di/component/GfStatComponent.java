/*
 * Declares a Dagger component that fills the injected fields of a BaseGfsFragment from
 * GfStatModule and AppComponent, with ActivityScope bindings created once per component.
 */
package com.eldetix.waterstationbuyer.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.di.module.GfStatModule;
import com.eldetix.waterstationbuyer.mvp.ui.fragment.BaseGfsFragment;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = GfStatModule.class, dependencies = AppComponent.class)
public interface GfStatComponent {
    void inject(BaseGfsFragment fragment);
}
