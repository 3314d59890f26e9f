/*
 * Provides TimeTaskContract.Model to Dagger. It takes a TimeTaskModel from modelProvider, then
 * calls TimeTaskModule.provideTimeTaskModel with it. create wires the factory into a component,
 * and the proxy calls the module directly.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.TimeTaskContract;
import com.eldetix.waterstationbuyer.mvp.model.TimeTaskModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TimeTaskModule_ProvideTimeTaskModelFactory implements Factory<TimeTaskContract.Model> {
  private final TimeTaskModule module;

  private final Provider<TimeTaskModel> modelProvider;

  public TimeTaskModule_ProvideTimeTaskModelFactory(TimeTaskModule module,
      Provider<TimeTaskModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TimeTaskContract.Model get() {
    // A model is requested from modelProvider on each call before the module runs. If the module
    // returns null, a NullPointerException is thrown with the message shown.
    return Preconditions.checkNotNull(module.provideTimeTaskModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TimeTaskContract.Model> create(TimeTaskModule module,
      Provider<TimeTaskModel> modelProvider) {
    return new TimeTaskModule_ProvideTimeTaskModelFactory(module, modelProvider);
  }

  /**
   * Passes the caller's model straight to the module and does no null check on the result.
   */
  public static TimeTaskContract.Model proxyProvideTimeTaskModel(TimeTaskModule instance,
      TimeTaskModel model) {
    return instance.provideTimeTaskModel(model);
  }
}
