/*
 * Dagger module for the filter change-record screen. It keeps the view passed to its constructor
 * and hands it out, and it binds the contract's Model to the injectable FilterChangeRecordModel
 * class.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.mvp.contract.FilterChangeRecordContract;
import com.eldetix.waterstationbuyer.mvp.model.FilterChangeRecordModel;

import dagger.Provides;

@dagger.Module
public class FilterChangeRecordModule {
    private FilterChangeRecordContract.View view;

    /**
     * 构建FilterChangeRecordModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public FilterChangeRecordModule(FilterChangeRecordContract.View view) {
        // A null view is stored without complaint; the view factory's null check fails later, when
        // the view is first requested.
        this.view = view;
    }

    @ActivityScope
    @Provides
    FilterChangeRecordContract.View provideFilterChangeRecordView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    FilterChangeRecordContract.Model provideFilterChangeRecordModel(FilterChangeRecordModel model) {
        return model;
    }
}
