/*
 * Exposes the view given to the constructor and an injected BoutiqueModel as the BoutiqueContract
 * View and Model, so a presenter needs only the contract types; ActivityScope on both keeps one
 * instance per scoped component.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.mvp.contract.BoutiqueContract;
import com.eldetix.waterstationbuyer.mvp.model.BoutiqueModel;

import dagger.Provides;

@dagger.Module
public class BoutiqueModule {
    private BoutiqueContract.View view;

    /**
     * 构建BoutiqueModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public BoutiqueModule(BoutiqueContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BoutiqueContract.View provideBoutiqueView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    BoutiqueContract.Model provideBoutiqueModel(BoutiqueModel model) {
        return model;
    }
}
