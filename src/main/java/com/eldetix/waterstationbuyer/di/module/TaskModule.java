/*
 * Dagger module for the task screen. It keeps the view passed to its constructor and binds the
 * injected TaskModel as TaskContract.Model.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.mvp.contract.TaskContract;
import com.eldetix.waterstationbuyer.mvp.model.TaskModel;

import dagger.Provides;

@dagger.Module
public class TaskModule {
    private TaskContract.View view;

    /**
     * 构建TaskModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public TaskModule(TaskContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TaskContract.View provideTaskView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    TaskContract.Model provideTaskModel(TaskModel model) {
        return model;
    }
}
