/*
 * Dagger module that hands out the view given at construction and binds the concrete
 * VerifyLogionModel as the VerifyLogionContract.Model interface, both under ActivityScope.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.mvp.contract.VerifyLogionContract;
import com.eldetix.waterstationbuyer.mvp.model.VerifyLogionModel;

import dagger.Provides;

@dagger.Module
public class VerifyLogionModule {
    /**
     * Set once by the constructor; if it is null, the view factory's get throws.
     */
    private VerifyLogionContract.View view;

    public VerifyLogionModule(VerifyLogionContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    VerifyLogionContract.View provideVerifyLogionView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    VerifyLogionContract.Model provideVerifyLogionModel(VerifyLogionModel model) {
        return model;
    }
}
