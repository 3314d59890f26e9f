/*
 * Declares a Dagger component that fills the injected fields of a MaintainApplyFragment from
 * MaintainApplyModule and AppComponent, which must be supplied when the component is built.
 */
package com.eldetix.waterstationbuyer.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.di.module.MaintainApplyModule;
import com.eldetix.waterstationbuyer.mvp.ui.fragment.MaintainApplyFragment;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = MaintainApplyModule.class, dependencies = AppComponent.class)
public interface MaintainApplyComponent {
    void inject(MaintainApplyFragment fragment);
}
