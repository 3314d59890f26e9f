/*
 * Dagger component injecting VipInfoActivity using VipInfoModule and AppComponent's bindings.
 */
package com.eldetix.waterstationbuyer.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.di.module.VipInfoModule;
import com.eldetix.waterstationbuyer.mvp.ui.activity.VipInfoActivity;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = VipInfoModule.class,dependencies = AppComponent.class)
public interface VipInfoComponent {
    /**
     * Call this before the activity touches its injected fields.
     */
    void inject(VipInfoActivity activity);
}
