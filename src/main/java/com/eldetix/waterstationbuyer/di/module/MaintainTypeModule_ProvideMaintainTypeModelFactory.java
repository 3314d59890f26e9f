/*
 * Supplies MaintainTypeContract.Model by taking a MaintainTypeModel from modelProvider and passing
 * it through MaintainTypeModule.provideMaintainTypeModel, which returns it unchanged. The factory
 * stores only the module and the provider, so each get call reaches the provider again.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.MaintainTypeContract;
import com.eldetix.waterstationbuyer.mvp.model.MaintainTypeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MaintainTypeModule_ProvideMaintainTypeModelFactory implements Factory<MaintainTypeContract.Model> {
  private final MaintainTypeModule module;

  private final Provider<MaintainTypeModel> modelProvider;

  public MaintainTypeModule_ProvideMaintainTypeModelFactory(MaintainTypeModule module,
      Provider<MaintainTypeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MaintainTypeContract.Model get() {
    // A null from the chain throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
            module.provideMaintainTypeModel(modelProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MaintainTypeContract.Model> create(MaintainTypeModule module,
      Provider<MaintainTypeModel> modelProvider) {
    return new MaintainTypeModule_ProvideMaintainTypeModelFactory(module, modelProvider);
  }

  public static MaintainTypeContract.Model proxyProvideMaintainTypeModel(MaintainTypeModule instance,
      MaintainTypeModel model) {
    // Runs the module method directly, with no provider and no null check.
    return instance.provideMaintainTypeModel(model);
  }
}
