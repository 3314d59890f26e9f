/*
 * Declares a Dagger component that fills the injected fields of an EvaluateDetailsFragment, using
 * bindings from EvaluateDetailsModule plus those AppComponent exposes, under ActivityScope.
 */
package com.eldetix.waterstationbuyer.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.di.module.EvaluateDetailsModule;
import com.eldetix.waterstationbuyer.mvp.ui.fragment.EvaluateDetailsFragment;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = EvaluateDetailsModule.class, dependencies = AppComponent.class)
public interface EvaluateDetailsComponent {
    void inject(EvaluateDetailsFragment fragment);
}
