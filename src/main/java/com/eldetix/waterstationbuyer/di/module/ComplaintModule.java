/*
 * Dagger module for the complaint screen, providing the View passed at construction and binding
 * the injected ComplaintModel to the contract Model.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.mvp.contract.ComplaintContract;
import com.eldetix.waterstationbuyer.mvp.model.ComplaintModel;

import dagger.Provides;

@dagger.Module
public class ComplaintModule {
    private ComplaintContract.View view;

    /**
     * 构建ComplaintModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ComplaintModule(ComplaintContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ComplaintContract.View provideComplaintView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    ComplaintContract.Model provideComplaintModel(ComplaintModel model) {
        // Hands back the graph-built model as the contract type without changing it.
        return model;
    }
}
