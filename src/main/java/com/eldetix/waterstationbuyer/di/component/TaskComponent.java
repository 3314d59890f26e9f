/*
 * Dagger component that injects TaskFragment from TaskModule and AppComponent, scoped with
 * ActivityScope even though the target is a fragment.
 */
package com.eldetix.waterstationbuyer.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationbuyer.di.module.TaskModule;
import com.eldetix.waterstationbuyer.mvp.ui.fragment.TaskFragment;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = TaskModule.class, dependencies = AppComponent.class)
public interface TaskComponent {
    void inject(TaskFragment fragment);
}
