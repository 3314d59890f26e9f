/*
 * Binds the school-detail screen's View, supplied through the constructor, and its Model, the
 * injected SchoolDetailModel returned under SchoolDetailContract.Model.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.mvp.contract.SchoolDetailContract;
import com.eldetix.waterstationbuyer.mvp.model.SchoolDetailModel;

import dagger.Provides;

@dagger.Module
public class SchoolDetailModule {
    private SchoolDetailContract.View view;

    /**
     * 构建SchoolDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SchoolDetailModule(SchoolDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SchoolDetailContract.View provideSchoolDetailView() {
        // Returns the stored view unchanged; SchoolDetailModule_ProvideSchoolDetailViewFactory
        // throws if it is null.
        return this.view;
    }

    @ActivityScope
    @Provides
    SchoolDetailContract.Model provideSchoolDetailModel(SchoolDetailModel model) {
        // Same object in, same object out.
        return model;
    }
}
