/*
 * Dagger factory producing the detail contract's Model: get() obtains a concrete model from the
 * provider, returns it through the module method, and throws NullPointerException if the result is
 * null.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.BbsDetailContract;
import com.eldetix.waterstationbuyer.mvp.model.BbsDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BbsDetailModule_ProvideBbsDetailModelFactory implements Factory<BbsDetailContract.Model> {
  private final BbsDetailModule module;

  private final Provider<BbsDetailModel> modelProvider;

  /**
   * Stores the module and provider for later; a null provider would fail only when get() runs.
   */
  public BbsDetailModule_ProvideBbsDetailModelFactory(
      BbsDetailModule module, Provider<BbsDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BbsDetailContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideBbsDetailModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BbsDetailContract.Model> create(
      BbsDetailModule module, Provider<BbsDetailModel> modelProvider) {
    return new BbsDetailModule_ProvideBbsDetailModelFactory(module, modelProvider);
  }

  /**
   * Static shortcut that calls the module method with a given model, without provider or null
   * check.
   */
  public static BbsDetailContract.Model proxyProvideBbsDetailModel(
      BbsDetailModule instance, BbsDetailModel model) {
    return instance.provideBbsDetailModel(model);
  }
}
