/*
 * Binds the school-internal screen's View, the object given to the constructor, and its Model, the
 * injected SchoolInternalModel exposed as SchoolInternalContract.Model.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.mvp.contract.SchoolInternalContract;
import com.eldetix.waterstationbuyer.mvp.model.SchoolInternalModel;

import dagger.Provides;

@dagger.Module
public class SchoolInternalModule {
    private SchoolInternalContract.View view;

    /**
     * 构建SchoolInternalModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SchoolInternalModule(SchoolInternalContract.View view) {
        // Stored as given, with no null check; provideSchoolInternalView returns this same
        // reference each time.
        this.view = view;
    }

    @ActivityScope
    @Provides
    SchoolInternalContract.View provideSchoolInternalView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SchoolInternalContract.Model provideSchoolInternalModel(SchoolInternalModel model) {
        return model;
    }
}
