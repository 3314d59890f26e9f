/*
 * Dagger module for the station-manage screen. It returns the view given to its constructor and
 * exposes an injected StationManageModel as the contract's Model.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.mvp.contract.StationManageContract;
import com.eldetix.waterstationbuyer.mvp.model.StationManageModel;

import dagger.Provides;

@dagger.Module
public class StationManageModule {
    /**
     * This is returned unchanged on every request. A null stored here makes the matching view
     * factory's get() throw.
     */
    private StationManageContract.View view;

    /**
     * 构建StationManageModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public StationManageModule(StationManageContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    StationManageContract.View provideStationManageView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    StationManageContract.Model provideStationManageModel(StationManageModel model) {
        return model;
    }
}
