/*
 * Provides UpdateCardInfoContract.Model to Dagger. It asks modelProvider for an
 * UpdateCardInfoModel, then lets UpdateCardInfoModule.provideUpdateCardInfoModel return it as the
 * interface type. create builds the factory for a component, and the static proxy calls the module
 * with a model the caller already has.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.UpdateCardInfoContract;
import com.eldetix.waterstationbuyer.mvp.model.UpdateCardInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpdateCardInfoModule_ProvideUpdateCardInfoModelFactory implements Factory<UpdateCardInfoContract.Model> {
  private final UpdateCardInfoModule module;

  private final Provider<UpdateCardInfoModel> modelProvider;

  public UpdateCardInfoModule_ProvideUpdateCardInfoModelFactory(UpdateCardInfoModule module,
      Provider<UpdateCardInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UpdateCardInfoContract.Model get() {
    // The order matters: the provider runs before the module method on each call. If the module
    // returns null, checkNotNull throws a NullPointerException with the given message.
    return Preconditions.checkNotNull(module.provideUpdateCardInfoModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UpdateCardInfoContract.Model> create(UpdateCardInfoModule module,
      Provider<UpdateCardInfoModel> modelProvider) {
    return new UpdateCardInfoModule_ProvideUpdateCardInfoModelFactory(module, modelProvider);
  }

  /**
   * Unlike get(), this does no null check, so a null from the module reaches the caller.
   */
  public static UpdateCardInfoContract.Model proxyProvideUpdateCardInfoModel(UpdateCardInfoModule instance,
      UpdateCardInfoModel model) {
    return instance.provideUpdateCardInfoModel(model);
  }
}
