/*
 * Dagger module for the station info screen. It holds the View passed at construction and binds
 * it, along with the concrete StationInfoModel, to the contract interfaces, both @ActivityScope.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.mvp.contract.StationInfoContract;
import com.eldetix.waterstationbuyer.mvp.model.StationInfoModel;

import dagger.Provides;

@dagger.Module
public class StationInfoModule {
    private StationInfoContract.View view;

    /**
     * 构建StationInfoModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public StationInfoModule(StationInfoContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    StationInfoContract.View provideStationInfoView() {
        // The constructor argument is handed back unchanged, so a null view is not rejected here.
        return this.view;
    }

    @ActivityScope
    @Provides
    StationInfoContract.Model provideStationInfoModel(StationInfoModel model) {
        return model;
    }
}
