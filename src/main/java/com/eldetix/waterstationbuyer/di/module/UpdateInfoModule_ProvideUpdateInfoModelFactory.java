/*
 * Supplies UpdateInfoContract.Model to Dagger. It pulls an UpdateInfoModel from modelProvider and
 * passes it through UpdateInfoModule.provideUpdateInfoModel. create builds the factory, and the
 * static proxy reaches the module method directly.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.UpdateInfoContract;
import com.eldetix.waterstationbuyer.mvp.model.UpdateInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpdateInfoModule_ProvideUpdateInfoModelFactory implements Factory<UpdateInfoContract.Model> {
  private final UpdateInfoModule module;

  private final Provider<UpdateInfoModel> modelProvider;

  public UpdateInfoModule_ProvideUpdateInfoModelFactory(UpdateInfoModule module,
      Provider<UpdateInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UpdateInfoContract.Model get() {
    // A model is requested from the provider before the module is called. A null result makes
    // checkNotNull throw a NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.provideUpdateInfoModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UpdateInfoContract.Model> create(UpdateInfoModule module,
      Provider<UpdateInfoModel> modelProvider) {
    return new UpdateInfoModule_ProvideUpdateInfoModelFactory(module, modelProvider);
  }

  /**
   * Uses the caller's model and returns the module's result with no null check.
   */
  public static UpdateInfoContract.Model proxyProvideUpdateInfoModel(UpdateInfoModule instance,
      UpdateInfoModel model) {
    return instance.provideUpdateInfoModel(model);
  }
}
