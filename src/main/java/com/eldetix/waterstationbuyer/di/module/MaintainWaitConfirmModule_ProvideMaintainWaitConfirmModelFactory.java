/*
 * Supplies MaintainWaitConfirmContract.Model by fetching a MaintainWaitConfirmModel from
 * modelProvider and routing it through MaintainWaitConfirmModule.provideMaintainWaitConfirmModel,
 * which returns that same object. Nothing is cached in the factory, so repeated get calls each ask
 * the provider, and any sharing of one model comes from the provider.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.MaintainWaitConfirmContract;
import com.eldetix.waterstationbuyer.mvp.model.MaintainWaitConfirmModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MaintainWaitConfirmModule_ProvideMaintainWaitConfirmModelFactory implements Factory<MaintainWaitConfirmContract.Model> {
  private final MaintainWaitConfirmModule module;

  private final Provider<MaintainWaitConfirmModel> modelProvider;

  public MaintainWaitConfirmModule_ProvideMaintainWaitConfirmModelFactory(
      MaintainWaitConfirmModule module, Provider<MaintainWaitConfirmModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MaintainWaitConfirmContract.Model get() {
    // The provider is called before the module; a null model survives the module unchanged and
    // throws a NullPointerException here.
    return Preconditions.checkNotNull(
            module.provideMaintainWaitConfirmModel(modelProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MaintainWaitConfirmContract.Model> create(
      MaintainWaitConfirmModule module, Provider<MaintainWaitConfirmModel> modelProvider) {
    return new MaintainWaitConfirmModule_ProvideMaintainWaitConfirmModelFactory(module, modelProvider);
  }

  public static MaintainWaitConfirmContract.Model proxyProvideMaintainWaitConfirmModel(
      MaintainWaitConfirmModule instance, MaintainWaitConfirmModel model) {
    // Skips the provider and the null check.
    return instance.provideMaintainWaitConfirmModel(model);
  }
}
