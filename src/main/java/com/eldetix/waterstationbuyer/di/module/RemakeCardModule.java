/*
 * Binds the remake-card screen's View, the object given to the constructor, and its Model, the
 * injected RemakeCardModel exposed through the contract interface.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.mvp.contract.RemakeCardContract;
import com.eldetix.waterstationbuyer.mvp.model.RemakeCardModel;

import dagger.Provides;

@dagger.Module
public class RemakeCardModule {
    private RemakeCardContract.View view;

    /**
     * 构建RemakeCardModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public RemakeCardModule(RemakeCardContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RemakeCardContract.View provideRemakeCardView() {
        // Returns the constructor's view as is; a null view here makes the view factory's null
        // check throw.
        return this.view;
    }

    @ActivityScope
    @Provides
    RemakeCardContract.Model provideRemakeCardModel(RemakeCardModel model) {
        return model;
    }
}
