/*
 * Dagger module for the filter-apply screen. It keeps the view passed to its constructor and
 * provides it to the presenter side, and it binds the contract's Model to the injectable
 * FilterApplyModel class.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.mvp.contract.FilterApplyContract;
import com.eldetix.waterstationbuyer.mvp.model.FilterApplyModel;

import dagger.Provides;

@dagger.Module
public class FilterApplyModule {
    /**
     * Assigned only in the constructor, so every request returns the same object.
     */
    private FilterApplyContract.View view;

    /**
     * 构建FilterApplyModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public FilterApplyModule(FilterApplyContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FilterApplyContract.View provideFilterApplyView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    FilterApplyContract.Model provideFilterApplyModel(FilterApplyModel model) {
        return model;
    }
}
