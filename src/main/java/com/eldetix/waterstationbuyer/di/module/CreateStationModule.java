/*
 * Dagger module for the create-station screen: it stores the View handed to its constructor and
 * provides it, and exposes the injected CreateStationModel as the contract Model.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.mvp.contract.CreateStationContract;
import com.eldetix.waterstationbuyer.mvp.model.CreateStationModel;

import dagger.Provides;

@dagger.Module
public class CreateStationModule {
    /**
     * Assigned once in the constructor and returned as-is by provideCreateStationView.
     */
    private CreateStationContract.View view;

    /**
     * 构建CreateStationModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CreateStationModule(CreateStationContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CreateStationContract.View provideCreateStationView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    CreateStationContract.Model provideCreateStationModel(CreateStationModel model) {
        return model;
    }
}
