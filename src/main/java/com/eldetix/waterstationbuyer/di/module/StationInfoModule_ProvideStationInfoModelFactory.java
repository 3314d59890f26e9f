/*
 * Hands Dagger a StationInfoContract.Model by taking a StationInfoModel from modelProvider and
 * passing it through StationInfoModule.provideStationInfoModel. A component builds this factory
 * with create, and the static proxy calls the module directly.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.StationInfoContract;
import com.eldetix.waterstationbuyer.mvp.model.StationInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StationInfoModule_ProvideStationInfoModelFactory implements Factory<StationInfoContract.Model> {
  private final StationInfoModule module;

  private final Provider<StationInfoModel> modelProvider;

  public StationInfoModule_ProvideStationInfoModelFactory(StationInfoModule module,
      Provider<StationInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StationInfoContract.Model get() {
    // Each call pulls a fresh request from modelProvider before the module sees it. If the module
    // returns null, checkNotNull throws a NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.provideStationInfoModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StationInfoContract.Model> create(StationInfoModule module,
      Provider<StationInfoModel> modelProvider) {
    return new StationInfoModule_ProvideStationInfoModelFactory(module, modelProvider);
  }

  /**
   * Unlike get(), this does no null check, so the module's result comes back unchanged.
   */
  public static StationInfoContract.Model proxyProvideStationInfoModel(StationInfoModule instance,
      StationInfoModel model) {
    return instance.provideStationInfoModel(model);
  }
}
