/*
 * Declares a Dagger component that fills the injected fields of a MaintainRecordFragment from
 * MaintainRecordModule and AppComponent, which must be supplied when the component is built.
 */
package com.eldetix.waterstationbuyer.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.di.module.MaintainRecordModule;
import com.eldetix.waterstationbuyer.mvp.ui.fragment.MaintainRecordFragment;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = MaintainRecordModule.class, dependencies = AppComponent.class)
public interface MaintainRecordComponent {
    void inject(MaintainRecordFragment fragment);
}
