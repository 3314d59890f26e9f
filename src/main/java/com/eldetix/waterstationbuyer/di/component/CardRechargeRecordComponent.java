/*
 * Dagger component in ActivityScope that combines CardRechargeRecordModule with objects exposed by
 * AppComponent to inject a CardRechargeRecordActivity's fields.
 */
package com.eldetix.waterstationbuyer.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.di.module.CardRechargeRecordModule;
import com.eldetix.waterstationbuyer.mvp.ui.activity.CardRechargeRecordActivity;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = CardRechargeRecordModule.class, dependencies = AppComponent.class)
public interface CardRechargeRecordComponent {
    void inject(CardRechargeRecordActivity activity);
}
