/*
 * Dagger module for the filter-record screen. It keeps the view passed to its constructor and
 * returns it on request, and it binds the contract's Model interface to the injectable
 * FilterRecordModel class.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.mvp.contract.FilterRecordContract;
import com.eldetix.waterstationbuyer.mvp.model.FilterRecordModel;

import dagger.Provides;

@dagger.Module
public class FilterRecordModule {
    /**
     * Assigned once in the constructor, so every request for the view gets this same object.
     */
    private FilterRecordContract.View view;

    /**
     * 构建FilterRecordModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public FilterRecordModule(FilterRecordContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FilterRecordContract.View provideFilterRecordView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    FilterRecordContract.Model provideFilterRecordModel(FilterRecordModel model) {
        return model;
    }
}
