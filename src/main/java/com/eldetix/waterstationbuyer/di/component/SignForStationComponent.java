/*
 * Dagger component injecting SignForStationActivity from SignForStationModule and AppComponent
 * bindings.
 */
package com.eldetix.waterstationbuyer.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.di.module.SignForStationModule;
import com.eldetix.waterstationbuyer.mvp.ui.activity.SignForStationActivity;

import common.AppComponent;

import dagger.Component;

/**
 * ActivityScope bindings live as long as this component instance.
 */
@ActivityScope
@Component(modules = SignForStationModule.class,dependencies = AppComponent.class)
public interface SignForStationComponent {
    void inject(SignForStationActivity activity);
}
