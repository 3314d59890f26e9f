/*
 * Binds the renewal screen's View, taken from the constructor, and its Model, an injected
 * RenewalModel returned as RenewalContract.Model.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.mvp.contract.RenewalContract;
import com.eldetix.waterstationbuyer.mvp.model.RenewalModel;

import dagger.Provides;

@dagger.Module
public class RenewalModule {
    private RenewalContract.View view;

    /**
     * 构建RenewalModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public RenewalModule(RenewalContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RenewalContract.View provideRenewalView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RenewalContract.Model provideRenewalModel(RenewalModel model) {
        return model;
    }
}
