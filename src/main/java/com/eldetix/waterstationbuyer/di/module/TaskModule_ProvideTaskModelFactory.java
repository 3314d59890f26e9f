/*
 * Gives Dagger a TaskContract.Model. It fetches a TaskModel from modelProvider and routes it
 * through TaskModule.provideTaskModel. The static proxy reaches the same module method directly.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.TaskContract;
import com.eldetix.waterstationbuyer.mvp.model.TaskModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskModule_ProvideTaskModelFactory implements Factory<TaskContract.Model> {
  private final TaskModule module;

  private final Provider<TaskModel> modelProvider;

  public TaskModule_ProvideTaskModelFactory(TaskModule module,
      Provider<TaskModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TaskContract.Model get() {
    // The provider is asked first, then the module. If the module yields null, checkNotNull throws
    // a NullPointerException with the given message.
    return Preconditions.checkNotNull(module.provideTaskModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TaskContract.Model> create(TaskModule module,
      Provider<TaskModel> modelProvider) {
    return new TaskModule_ProvideTaskModelFactory(module, modelProvider);
  }

  /**
   * No null check is made here, unlike get().
   */
  public static TaskContract.Model proxyProvideTaskModel(TaskModule instance, TaskModel model) {
    return instance.provideTaskModel(model);
  }
}
