/*
 * Produces WaterStationMapContract.Model: get pulls a WaterStationMapModel from modelProvider and
 * passes it through WaterStationMapModule.provideWaterStationMonitorModel, which returns it
 * unchanged, then rejects a null result with NullPointerException. The provider is asked on every
 * get, so that provider decides whether the model is shared across calls.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.WaterStationMapContract;
import com.eldetix.waterstationbuyer.mvp.model.WaterStationMapModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WaterStationMapModule_ProvideWaterStationMonitorModelFactory
    implements Factory<WaterStationMapContract.Model> {
  private final WaterStationMapModule module;

  /**
   * Supplies the concrete model; its get runs only when this factory's get runs.
   */
  private final Provider<WaterStationMapModel> modelProvider;

  public WaterStationMapModule_ProvideWaterStationMonitorModelFactory(
      WaterStationMapModule module, Provider<WaterStationMapModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WaterStationMapContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideWaterStationMonitorModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WaterStationMapContract.Model> create(
      WaterStationMapModule module, Provider<WaterStationMapModel> modelProvider) {
    return new WaterStationMapModule_ProvideWaterStationMonitorModelFactory(module, modelProvider);
  }

  /** Proxies {@link WaterStationMapModule#provideWaterStationMonitorModel(WaterStationMapModel)}. */
  public static WaterStationMapContract.Model proxyProvideWaterStationMonitorModel(
      WaterStationMapModule instance, WaterStationMapModel model) {
    // Lets callers pass a model they already hold, with no provider lookup and no null check.
    return instance.provideWaterStationMonitorModel(model);
  }
}
