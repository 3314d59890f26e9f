/*
 * Dagger module that hands the center contract's view, captured by the constructor, and its model,
 * received from the graph, to activity-scoped dependents.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.mvp.contract.BbsCenterContract;
import com.eldetix.waterstationbuyer.mvp.model.BbsCenterModel;

import dagger.Provides;

@dagger.Module
public class BbsCenterModule {
    private BbsCenterContract.View view;

    /**
     * 构建BbsCenterModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public BbsCenterModule(BbsCenterContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BbsCenterContract.View provideBbsCenterView() {
        return this.view;
    }

    /**
     * Passes the graph-built model through, typed as the contract interface.
     */
    @ActivityScope
    @Provides
    BbsCenterContract.Model provideBbsCenterModel(BbsCenterModel model) {
        return model;
    }
}
