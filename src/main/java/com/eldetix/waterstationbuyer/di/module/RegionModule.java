/*
 * Dagger module for the region screen. It holds the view passed at construction and returns it as
 * the contract view, and it satisfies the contract model with an injected RegionModel under
 * @ActivityScope.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.mvp.contract.RegionContract;
import com.eldetix.waterstationbuyer.mvp.model.RegionModel;

import dagger.Provides;

@dagger.Module
public class RegionModule {
    private RegionContract.View view;

    public RegionModule(RegionContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RegionContract.View provideRegionView() {
        return view;
    }

    @ActivityScope
    @Provides
    RegionContract.Model provideRegionModel(RegionModel model) {
        return model;
    }
}
