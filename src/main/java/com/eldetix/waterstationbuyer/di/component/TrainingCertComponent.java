/*
 * Dagger component injecting TrainingCertFragment from TrainingCertModule and AppComponent.
 */
package com.eldetix.waterstationbuyer.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.di.module.TrainingCertModule;
import com.eldetix.waterstationbuyer.mvp.ui.fragment.TrainingCertFragment;

import common.AppComponent;

import dagger.Component;

/**
 * ActivityScope here scopes bindings to this component even though it serves a fragment.
 */
@ActivityScope
@Component(modules = TrainingCertModule.class, dependencies = AppComponent.class)
public interface TrainingCertComponent {
    void inject(TrainingCertFragment fragment);
}
