/*
 * Dagger component injecting RemakeCardActivity from RemakeCardModule, CodeModule and
 * AppComponent.
 */
package com.eldetix.waterstationbuyer.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.di.module.CodeModule;
import com.eldetix.waterstationbuyer.di.module.RemakeCardModule;
import com.eldetix.waterstationbuyer.mvp.ui.activity.RemakeCardActivity;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = {RemakeCardModule.class, CodeModule.class}, dependencies = AppComponent.class)
public interface RemakeCardComponent {
    void inject(RemakeCardActivity activity);
}
