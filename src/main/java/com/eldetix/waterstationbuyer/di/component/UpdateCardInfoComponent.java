/*
 * Dagger component injecting UpdateCardInfoActivity using UpdateCardInfoModule plus AppComponent.
 */
package com.eldetix.waterstationbuyer.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.di.module.UpdateCardInfoModule;
import com.eldetix.waterstationbuyer.mvp.ui.activity.UpdateCardInfoActivity;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = UpdateCardInfoModule.class,dependencies = AppComponent.class)
public interface UpdateCardInfoComponent {
    /**
     * Run this before any injected member is read; until then they keep their default values.
     */
    void inject(UpdateCardInfoActivity activity);
}
