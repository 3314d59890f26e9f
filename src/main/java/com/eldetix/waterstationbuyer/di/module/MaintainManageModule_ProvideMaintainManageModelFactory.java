/*
 * Supplies MaintainManageContract.Model by fetching a MaintainManageModel from modelProvider and
 * routing it through MaintainManageModule.provideMaintainManageModel, which returns the same
 * object typed as the contract. Nothing is cached here, so every get call asks the provider again.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.MaintainManageContract;
import com.eldetix.waterstationbuyer.mvp.model.MaintainManageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MaintainManageModule_ProvideMaintainManageModelFactory implements Factory<MaintainManageContract.Model> {
  private final MaintainManageModule module;

  private final Provider<MaintainManageModel> modelProvider;

  public MaintainManageModule_ProvideMaintainManageModelFactory(MaintainManageModule module,
      Provider<MaintainManageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MaintainManageContract.Model get() {
    // Since the module returns its argument unchanged, a null model from the provider throws a
    // NullPointerException here with the message below.
    return Preconditions.checkNotNull(
            module.provideMaintainManageModel(modelProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MaintainManageContract.Model> create(MaintainManageModule module,
      Provider<MaintainManageModel> modelProvider) {
    return new MaintainManageModule_ProvideMaintainManageModelFactory(module, modelProvider);
  }

  public static MaintainManageContract.Model proxyProvideMaintainManageModel(MaintainManageModule instance,
      MaintainManageModel model) {
    // Direct call with no null check.
    return instance.provideMaintainManageModel(model);
  }
}
