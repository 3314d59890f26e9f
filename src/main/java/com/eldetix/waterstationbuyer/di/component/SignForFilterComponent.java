/*
 * Dagger component injecting SignForFilterActivity using SignForFilterModule and AppComponent.
 */
package com.eldetix.waterstationbuyer.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.di.module.SignForFilterModule;
import com.eldetix.waterstationbuyer.mvp.ui.activity.SignForFilterActivity;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = SignForFilterModule.class,dependencies = AppComponent.class)
public interface SignForFilterComponent {
    /**
     * Members injection uses this declared type, so fields added only in subclasses are not
     * filled.
     */
    void inject(SignForFilterActivity activity);
}
