/*
 * Dagger module for the sign-for-filter screen. It stores the View passed at construction and
 * binds it, along with the concrete SignForFilterModel, to the contract interfaces, each
 * @ActivityScope.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.mvp.contract.SignForFilterContract;
import com.eldetix.waterstationbuyer.mvp.model.SignForFilterModel;

import dagger.Provides;

@dagger.Module
public class SignForFilterModule {
    private SignForFilterContract.View view;

    /**
     * 构建SignForFilterModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SignForFilterModule(SignForFilterContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SignForFilterContract.View provideSignForFilterView() {
        // The stored view is returned as given, so a null passed in only fails in the generated
        // factory's null check.
        return this.view;
    }

    @ActivityScope
    @Provides
    SignForFilterContract.Model provideSignForFilterModel(SignForFilterModel model) {
        return model;
    }
}
