/*
 * Binds the view handed in at construction and a concrete BbsMineAttentModel to the contract
 * interfaces, so the presenter can depend on the interfaces only; both bindings are
 * activity-scoped.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.mvp.contract.BbsMineAttentContract;
import com.eldetix.waterstationbuyer.mvp.model.BbsMineAttentModel;

import dagger.Provides;

@dagger.Module
public class BbsMineAttentModule {
    private BbsMineAttentContract.View view;

    /**
     * 构建BbsMineAttentModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public BbsMineAttentModule(BbsMineAttentContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BbsMineAttentContract.View provideBbsMineAttentView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    BbsMineAttentContract.Model provideBbsMineAttentModel(BbsMineAttentModel model) {
        return model;
    }
}
