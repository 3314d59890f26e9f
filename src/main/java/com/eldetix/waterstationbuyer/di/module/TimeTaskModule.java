/*
 * Dagger module for the timed-task screen. It returns the view passed to its constructor and
 * exposes an injected TimeTaskModel as TimeTaskContract.Model.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.mvp.contract.TimeTaskContract;
import com.eldetix.waterstationbuyer.mvp.model.TimeTaskModel;

import dagger.Provides;

@dagger.Module
public class TimeTaskModule {
    private TimeTaskContract.View view;

    /**
     * 构建TimeTaskModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public TimeTaskModule(TimeTaskContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TimeTaskContract.View provideTimeTaskView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    TimeTaskContract.Model provideTimeTaskModel(TimeTaskModel model) {
        return model;
    }
}
