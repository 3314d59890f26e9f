/*
 * Binds the view passed to the constructor and an injected CheckVersionModel to the
 * CheckVersionContract interfaces, so a presenter can depend on the contract alone; both bindings
 * carry ActivityScope.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.mvp.contract.CheckVersionContract;
import com.eldetix.waterstationbuyer.mvp.model.CheckVersionModel;

import dagger.Provides;

@dagger.Module
public class CheckVersionModule {
    private CheckVersionContract.View view;

    /**
     * 构建CheckVersionModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CheckVersionModule(CheckVersionContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CheckVersionContract.View provideCheckVersionView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    CheckVersionContract.Model provideCheckVersionModel(CheckVersionModel model) {
        return model;
    }
}
