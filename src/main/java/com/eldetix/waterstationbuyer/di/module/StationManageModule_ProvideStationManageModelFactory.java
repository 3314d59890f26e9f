/*
 * Supplies StationManageContract.Model to Dagger in two steps. The factory first gets a
 * StationManageModel from modelProvider, then lets StationManageModule.provideStationManageModel
 * return it as the contract type. create builds the factory, and the static proxy calls the module
 * without the factory.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.StationManageContract;
import com.eldetix.waterstationbuyer.mvp.model.StationManageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StationManageModule_ProvideStationManageModelFactory implements Factory<StationManageContract.Model> {
  private final StationManageModule module;

  private final Provider<StationManageModel> modelProvider;

  public StationManageModule_ProvideStationManageModelFactory(StationManageModule module,
      Provider<StationManageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StationManageContract.Model get() {
    // The order matters: the provider must give the model before the module method can run. A null
    // result triggers a NullPointerException carrying the message text.
    return Preconditions.checkNotNull(module.provideStationManageModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StationManageContract.Model> create(StationManageModule module,
      Provider<StationManageModel> modelProvider) {
    return new StationManageModule_ProvideStationManageModelFactory(module, modelProvider);
  }

  /**
   * Uses a model the caller already holds and skips the null check, so a null from the module
   * passes through.
   */
  public static StationManageContract.Model proxyProvideStationManageModel(StationManageModule instance,
      StationManageModel model) {
    return instance.provideStationManageModel(model);
  }
}
