/*
 * Dagger module for the Ra contract that serves a view passed in at construction and binds the
 * Model interface to its concrete class, both under activity scope.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.mvp.contract.BbsBloggerRaContract;
import com.eldetix.waterstationbuyer.mvp.model.BbsBloggerRaModel;

import dagger.Provides;

@dagger.Module
public class BbsBloggerRaModule {
    private BbsBloggerRaContract.View view;

    /**
     * 构建BbsBloggerRaModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public BbsBloggerRaModule(BbsBloggerRaContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BbsBloggerRaContract.View provideBbsBloggerRaView() {
        return this.view;
    }

    /**
     * The concrete model is supplied by the graph, so its own dependencies are resolved there.
     */
    @ActivityScope
    @Provides
    BbsBloggerRaContract.Model provideBbsBloggerRaModel(BbsBloggerRaModel model) {
        return model;
    }
}
