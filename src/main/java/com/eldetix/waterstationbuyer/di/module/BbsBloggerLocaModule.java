/*
 * Dagger module wiring the Loca contract: the constructor captures the view, and two
 * activity-scoped provider methods hand that view and an injected model to the graph.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.mvp.contract.BbsBloggerLocaContract;
import com.eldetix.waterstationbuyer.mvp.model.BbsBloggerLocaModel;

import dagger.Provides;

@dagger.Module
public class BbsBloggerLocaModule {
    private BbsBloggerLocaContract.View view;

    /**
     * 构建BbsBloggerLocaModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public BbsBloggerLocaModule(BbsBloggerLocaContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BbsBloggerLocaContract.View provideBbsBloggerLocaView() {
        return this.view;
    }

    /**
     * Returning the parameter unchanged binds the interface to the concrete model, so dependents
     * never name the concrete class.
     */
    @ActivityScope
    @Provides
    BbsBloggerLocaContract.Model provideBbsBloggerLocaModel(BbsBloggerLocaModel model) {
        return model;
    }
}
