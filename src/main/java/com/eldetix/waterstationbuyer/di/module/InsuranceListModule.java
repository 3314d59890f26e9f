/*
 * Module for the InsuranceList contract: it holds the view given at construction as the View
 * binding and returns the injected InsuranceListModel as the Model binding, both under
 * @ActivityScope.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.mvp.contract.InsuranceListContract;
import com.eldetix.waterstationbuyer.mvp.model.InsuranceListModel;

import dagger.Provides;

@dagger.Module
public class InsuranceListModule {
    private InsuranceListContract.View view;

    /**
     * 构建InsuranceListModule时,将InsuranceListContract.View传进来
     *
     * @param view
     */
    public InsuranceListModule(InsuranceListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    InsuranceListContract.View provideInsuranceListView() {
        return this.view;
    }

    /**
     * The scope lets the component keep one model instance for the life of that scoped component.
     */
    @ActivityScope
    @Provides
    InsuranceListContract.Model provideInsuranceListModel(InsuranceListModel model) {
        return model;
    }
}
