/*
 * Declares a Dagger component whose single PhotovoltaicModule graph, plus AppComponent, serves two
 * screens; an instance used for both activities hands each the same ActivityScope objects.
 */
package com.eldetix.waterstationbuyer.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.di.module.PhotovoltaicModule;
import com.eldetix.waterstationbuyer.mvp.ui.activity.BindPhotovoltaicActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.PhotovoltaicActivity;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = PhotovoltaicModule.class, dependencies = AppComponent.class)
public interface PhotovoltaicComponent {
    /**
     * Overloads of inject are chosen by argument type, so each activity gets only the fields its
     * own class declares with Inject.
     */
    void inject(PhotovoltaicActivity activity);
    void inject(BindPhotovoltaicActivity activity);

}
