/*
 * Supplies MaintainApplyContract.Model by taking a MaintainApplyModel from modelProvider and
 * passing it to MaintainApplyModule.provideMaintainApplyModel, which returns it as the contract
 * type. The factory keeps no instance of its own, so each get repeats both calls.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.MaintainApplyContract;
import com.eldetix.waterstationbuyer.mvp.model.MaintainApplyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MaintainApplyModule_ProvideMaintainApplyModelFactory implements Factory<MaintainApplyContract.Model> {
  private final MaintainApplyModule module;

  private final Provider<MaintainApplyModel> modelProvider;

  public MaintainApplyModule_ProvideMaintainApplyModelFactory(MaintainApplyModule module,
      Provider<MaintainApplyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MaintainApplyContract.Model get() {
    // A null result throws a NullPointerException with the message below rather than being
    // injected.
    return Preconditions.checkNotNull(
            module.provideMaintainApplyModel(modelProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MaintainApplyContract.Model> create(MaintainApplyModule module,
      Provider<MaintainApplyModel> modelProvider) {
    return new MaintainApplyModule_ProvideMaintainApplyModelFactory(module, modelProvider);
  }

  public static MaintainApplyContract.Model proxyProvideMaintainApplyModel(MaintainApplyModule instance,
      MaintainApplyModel model) {
    // Skips both the provider and the null check; the caller supplies the model.
    return instance.provideMaintainApplyModel(model);
  }
}
