/*
 * Declares a Dagger component that fills the injected fields of a MedalsWallFragment from
 * MedalsWallModule and AppComponent, both supplied when the component is built.
 */
package com.eldetix.waterstationbuyer.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.di.module.MedalsWallModule;
import com.eldetix.waterstationbuyer.mvp.ui.fragment.MedalsWallFragment;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = MedalsWallModule.class, dependencies = AppComponent.class)
public interface MedalsWallComponent {
    void inject(MedalsWallFragment fragment);
}
