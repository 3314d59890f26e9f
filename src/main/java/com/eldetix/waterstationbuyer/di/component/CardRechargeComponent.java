/*
 * Dagger component in ActivityScope that combines CardRechargeModule with objects exposed by
 * AppComponent to inject a CardRechargeActivity.
 */
package com.eldetix.waterstationbuyer.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.di.module.CardRechargeModule;
import com.eldetix.waterstationbuyer.mvp.ui.activity.CardRechargeActivity;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = CardRechargeModule.class, dependencies = AppComponent.class)
public interface CardRechargeComponent {
    void inject(CardRechargeActivity activity);
}
