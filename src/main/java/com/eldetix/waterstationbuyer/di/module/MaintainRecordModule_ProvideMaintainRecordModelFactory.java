/*
 * Supplies MaintainRecordContract.Model: each get call takes a MaintainRecordModel from
 * modelProvider and returns what MaintainRecordModule.provideMaintainRecordModel makes of it,
 * which is that same object. create builds a new factory per call, and
 * proxyProvideMaintainRecordModel lets a caller run the module method without a provider.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.MaintainRecordContract;
import com.eldetix.waterstationbuyer.mvp.model.MaintainRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MaintainRecordModule_ProvideMaintainRecordModelFactory implements Factory<MaintainRecordContract.Model> {
  private final MaintainRecordModule module;

  private final Provider<MaintainRecordModel> modelProvider;

  public MaintainRecordModule_ProvideMaintainRecordModelFactory(MaintainRecordModule module,
      Provider<MaintainRecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MaintainRecordContract.Model get() {
    // A null model from the provider passes through the module and throws a NullPointerException
    // here with the message below.
    return Preconditions.checkNotNull(
            module.provideMaintainRecordModel(modelProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MaintainRecordContract.Model> create(MaintainRecordModule module,
      Provider<MaintainRecordModel> modelProvider) {
    return new MaintainRecordModule_ProvideMaintainRecordModelFactory(module, modelProvider);
  }

  public static MaintainRecordContract.Model proxyProvideMaintainRecordModel(MaintainRecordModule instance,
      MaintainRecordModel model) {
    return instance.provideMaintainRecordModel(model);
  }
}
