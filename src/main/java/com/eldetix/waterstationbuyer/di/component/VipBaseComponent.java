/*
 * Dagger component injecting VipBaseFragment from VipBaseModule and AppComponent, under
 * ActivityScope even though it serves a fragment.
 */
package com.eldetix.waterstationbuyer.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.di.module.VipBaseModule;
import com.eldetix.waterstationbuyer.mvp.ui.fragment.VipBaseFragment;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = VipBaseModule.class,dependencies = AppComponent.class)
public interface VipBaseComponent {
    /**
     * Fills fields of VipBaseFragment and its superclasses only.
     */
    void inject(VipBaseFragment fragment);
}
