/*
 * Dagger factory for the info contract's Model: each get() requests a concrete model from the
 * provider, hands it to the module method and throws NullPointerException if null comes back.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.BbsInfoContract;
import com.eldetix.waterstationbuyer.mvp.model.BbsInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BbsInfoModule_ProvideBbsInfoModelFactory implements Factory<BbsInfoContract.Model> {
  private final BbsInfoModule module;

  private final Provider<BbsInfoModel> modelProvider;

  public BbsInfoModule_ProvideBbsInfoModelFactory(
      BbsInfoModule module, Provider<BbsInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BbsInfoContract.Model get() {
    // No instance is cached here; each call goes back to the provider.
    return Preconditions.checkNotNull(
        module.provideBbsInfoModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BbsInfoContract.Model> create(
      BbsInfoModule module, Provider<BbsInfoModel> modelProvider) {
    return new BbsInfoModule_ProvideBbsInfoModelFactory(module, modelProvider);
  }

  /**
   * Direct module call on an existing model, skipping the provider and the null check.
   */
  public static BbsInfoContract.Model proxyProvideBbsInfoModel(
      BbsInfoModule instance, BbsInfoModel model) {
    return instance.provideBbsInfoModel(model);
  }
}
