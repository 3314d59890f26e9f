/*
 * Declares a Dagger component that injects a MineFragment from three modules, MineModule,
 * PhotovoltaicModule and IncomeModule, plus AppComponent; all feed one graph, so no type may be
 * bound twice across them.
 */
package com.eldetix.waterstationbuyer.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.di.module.IncomeModule;
import com.eldetix.waterstationbuyer.di.module.MineModule;
import com.eldetix.waterstationbuyer.di.module.PhotovoltaicModule;
import com.eldetix.waterstationbuyer.mvp.ui.fragment.MineFragment;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = {MineModule.class, PhotovoltaicModule.class, IncomeModule.class}, dependencies = AppComponent.class)
public interface MineComponent {
    void inject(MineFragment fragment);
}
