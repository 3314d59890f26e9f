/*
 * Supplies MakeCardAndRechargeContract.Model by fetching a MakeCardAndRechargeModel from
 * modelProvider and passing it through MakeCardAndRechargeModule.provideMakeCardAndRechargeModel,
 * which returns that same object typed as the contract. The factory holds only the module and the
 * provider, so every get repeats both calls and any reuse of a model comes from the provider.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.MakeCardAndRechargeContract;
import com.eldetix.waterstationbuyer.mvp.model.MakeCardAndRechargeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MakeCardAndRechargeModule_ProvideMakeCardAndRechargeModelFactory implements Factory<MakeCardAndRechargeContract.Model> {
  private final MakeCardAndRechargeModule module;

  private final Provider<MakeCardAndRechargeModel> modelProvider;

  public MakeCardAndRechargeModule_ProvideMakeCardAndRechargeModelFactory(
      MakeCardAndRechargeModule module, Provider<MakeCardAndRechargeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MakeCardAndRechargeContract.Model get() {
    // A null model passes the module unchanged and throws a NullPointerException here with the
    // message below.
    return Preconditions.checkNotNull(
            module.provideMakeCardAndRechargeModel(modelProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MakeCardAndRechargeContract.Model> create(
      MakeCardAndRechargeModule module, Provider<MakeCardAndRechargeModel> modelProvider) {
    return new MakeCardAndRechargeModule_ProvideMakeCardAndRechargeModelFactory(module, modelProvider);
  }

  public static MakeCardAndRechargeContract.Model proxyProvideMakeCardAndRechargeModel(
      MakeCardAndRechargeModule instance, MakeCardAndRechargeModel model) {
    // Direct call: no provider, no null check.
    return instance.provideMakeCardAndRechargeModel(model);
  }
}
