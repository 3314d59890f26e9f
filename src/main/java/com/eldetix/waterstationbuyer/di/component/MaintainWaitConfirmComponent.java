/*
 * Declares a Dagger component that fills the injected fields of a MaintainWaitConfirmFragment from
 * MaintainWaitConfirmModule and AppComponent, which must be supplied when the component is built.
 */
package com.eldetix.waterstationbuyer.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.di.module.MaintainWaitConfirmModule;
import com.eldetix.waterstationbuyer.mvp.ui.fragment.MaintainWaitConfirmFragment;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = MaintainWaitConfirmModule.class, dependencies = AppComponent.class)
public interface MaintainWaitConfirmComponent {
    void inject(MaintainWaitConfirmFragment fragment);
}
