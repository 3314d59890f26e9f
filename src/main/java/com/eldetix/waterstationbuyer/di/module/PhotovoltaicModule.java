/*
 * Dagger module for the photovoltaic screen. It stores the view given at construction and returns
 * it as the contract view, and it maps the contract model to an injected PhotovoltaicModel, with
 * both provide methods marked @ActivityScope.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.mvp.contract.PhotovoltaicContract;
import com.eldetix.waterstationbuyer.mvp.model.PhotovoltaicModel;

import dagger.Provides;

@dagger.Module
public class PhotovoltaicModule {
    private PhotovoltaicContract.View view;

    public PhotovoltaicModule(PhotovoltaicContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PhotovoltaicContract.View provideBindPhotovoltaicView() {
        return view;
    }

    @ActivityScope
    @Provides
    PhotovoltaicContract.Model provideBindPhotovoltaicModel(PhotovoltaicModel model) {
        return model;
    }
}
