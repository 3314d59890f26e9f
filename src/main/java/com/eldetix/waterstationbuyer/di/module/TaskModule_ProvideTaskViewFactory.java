/*
 * Gives Dagger a TaskContract.View by reading it from the TaskModule in module.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.TaskContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaskModule_ProvideTaskViewFactory implements Factory<TaskContract.View> {
  private final TaskModule module;

  public TaskModule_ProvideTaskViewFactory(TaskModule module) {
    this.module = module;
  }

  @Override
  public TaskContract.View get() {
    // The view is the one stored in the module. If it is null, a NullPointerException is thrown
    // instead of a value.
    return Preconditions.checkNotNull(module.provideTaskView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TaskContract.View> create(TaskModule module) {
    return new TaskModule_ProvideTaskViewFactory(module);
  }

  /**
   * Returns the module's view directly, skipping the null check.
   */
  public static TaskContract.View proxyProvideTaskView(TaskModule instance) {
    return instance.provideTaskView();
  }
}
