/*
 * Dagger component injecting RepairConfirmActivity from RepairConfirmModule plus the bindings
 * AppComponent exposes.
 */
package com.eldetix.waterstationbuyer.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.di.module.RepairConfirmModule;
import com.eldetix.waterstationbuyer.mvp.ui.activity.RepairConfirmActivity;

import common.AppComponent;

import dagger.Component;

/**
 * ActivityScope-annotated bindings get one instance per component instance, not one per app.
 */
@ActivityScope
@Component(modules = RepairConfirmModule.class,dependencies = AppComponent.class)
public interface RepairConfirmComponent {
    void inject(RepairConfirmActivity activity);
}
