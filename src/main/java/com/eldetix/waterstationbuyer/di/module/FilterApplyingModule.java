/*
 * Dagger module for the filter-applying screen. It holds the view given at construction and
 * returns it on request, and it binds the contract's Model to the injectable FilterApplyingModel
 * class.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.mvp.contract.FilterApplyingContract;
import com.eldetix.waterstationbuyer.mvp.model.FilterApplyingModel;

import dagger.Provides;

@dagger.Module
public class FilterApplyingModule {
    /**
     * Never reassigned after construction, so the view factory always sees this same object.
     */
    private FilterApplyingContract.View view;

    /**
     * 构建FilterApplyingModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public FilterApplyingModule(FilterApplyingContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FilterApplyingContract.View provideFilterApplyingView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    FilterApplyingContract.Model provideFilterApplyingModel(FilterApplyingModel model) {
        return model;
    }
}
