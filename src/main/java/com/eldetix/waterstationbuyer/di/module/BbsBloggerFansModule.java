/*
 * Dagger module for an activity-scoped graph that serves a view fixed at construction and a
 * concrete model supplied by the graph, both typed by the fans contract.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.mvp.contract.BbsBloggerFansContract;
import com.eldetix.waterstationbuyer.mvp.model.BbsBloggerFansModel;

import dagger.Provides;

@dagger.Module
public class BbsBloggerFansModule {
    /**
     * Set once by the constructor and returned as-is by every view request.
     */
    private BbsBloggerFansContract.View view;

    /**
     * 构建BbsBloggerFansModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public BbsBloggerFansModule(BbsBloggerFansContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BbsBloggerFansContract.View provideBbsBloggerFansView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    BbsBloggerFansContract.Model provideBbsBloggerFansModel(BbsBloggerFansModel model) {
        return model;
    }
}
