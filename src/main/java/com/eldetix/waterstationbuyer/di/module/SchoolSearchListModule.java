/*
 * Dagger module for the school search list screen. It keeps the View passed to its constructor and
 * binds it, along with the concrete SchoolSearchListModel, to the contract interfaces a presenter
 * asks for, both under @ActivityScope.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.mvp.contract.SchoolSearchListContract;
import com.eldetix.waterstationbuyer.mvp.model.SchoolSearchListModel;

import dagger.Provides;

@dagger.Module
public class SchoolSearchListModule {
    private SchoolSearchListContract.View view;

    /**
     * 构建SchoolSearchListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SchoolSearchListModule(SchoolSearchListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SchoolSearchListContract.View provideSchoolSearchListView() {
        // The constructor argument is returned unchanged, so a null view only fails later, in the
        // generated factory's null check.
        return this.view;
    }

    @ActivityScope
    @Provides
    SchoolSearchListContract.Model provideSchoolSearchListModel(SchoolSearchListModel model) {
        return model;
    }
}
