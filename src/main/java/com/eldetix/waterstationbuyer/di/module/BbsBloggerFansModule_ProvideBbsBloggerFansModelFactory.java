/*
 * Dagger factory producing the fans contract's Model by fetching a concrete model from its
 * provider on each get(), passing it through the module method and rejecting null with a
 * NullPointerException.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.BbsBloggerFansContract;
import com.eldetix.waterstationbuyer.mvp.model.BbsBloggerFansModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BbsBloggerFansModule_ProvideBbsBloggerFansModelFactory implements Factory<BbsBloggerFansContract.Model> {
  private final BbsBloggerFansModule module;

  private final Provider<BbsBloggerFansModel> modelProvider;

  /**
   * Both references are stored final and used on every get(); a null provider would fail only
   * there, not here.
   */
  public BbsBloggerFansModule_ProvideBbsBloggerFansModelFactory(
      BbsBloggerFansModule module, Provider<BbsBloggerFansModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BbsBloggerFansContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideBbsBloggerFansModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BbsBloggerFansContract.Model> create(
      BbsBloggerFansModule module, Provider<BbsBloggerFansModel> modelProvider) {
    return new BbsBloggerFansModule_ProvideBbsBloggerFansModelFactory(module, modelProvider);
  }

  /**
   * Bypasses the provider and the null check, calling the module method on a model the caller
   * already has.
   */
  public static BbsBloggerFansContract.Model proxyProvideBbsBloggerFansModel(
      BbsBloggerFansModule instance, BbsBloggerFansModel model) {
    return instance.provideBbsBloggerFansModel(model);
  }
}
