/*
 * Dagger module for the sign-for-station screen. It keeps the View handed to its constructor and
 * binds it, along with the concrete SignForStationModel, to the contract interfaces under
 * @ActivityScope.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.mvp.contract.SignForStationContract;
import com.eldetix.waterstationbuyer.mvp.model.SignForStationModel;

import dagger.Provides;

@dagger.Module
public class SignForStationModule {
    private SignForStationContract.View view;

    /**
     * 构建SignForStationModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SignForStationModule(SignForStationContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SignForStationContract.View provideSignForStationView() {
        // Returns the constructor argument unchanged, so a null view only fails in the generated
        // factory.
        return this.view;
    }

    @ActivityScope
    @Provides
    SignForStationContract.Model provideSignForStationModel(SignForStationModel model) {
        return model;
    }
}
