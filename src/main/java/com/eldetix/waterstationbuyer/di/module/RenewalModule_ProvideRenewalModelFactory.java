/*
 * Provides RenewalContract.Model by calling modelProvider.get() for a RenewalModel, passing it to
 * RenewalModule.provideRenewalModel, then null-checking the result.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.RenewalContract;
import com.eldetix.waterstationbuyer.mvp.model.RenewalModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RenewalModule_ProvideRenewalModelFactory implements Factory<RenewalContract.Model> {
  private final RenewalModule module;

  /**
   * Consulted on every get(); this factory stores neither the model nor the module's result.
   */
  private final Provider<RenewalModel> modelProvider;

  public RenewalModule_ProvideRenewalModelFactory(
      RenewalModule module, Provider<RenewalModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RenewalContract.Model get() {
    // Order is fixed: the provider is asked first, then the module; a null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideRenewalModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RenewalContract.Model> create(
      RenewalModule module, Provider<RenewalModel> modelProvider) {
    return new RenewalModule_ProvideRenewalModelFactory(module, modelProvider);
  }

  /** Proxies {@link RenewalModule#provideRenewalModel(RenewalModel)}. */
  public static RenewalContract.Model proxyProvideRenewalModel(
      RenewalModule instance, RenewalModel model) {
    // Static route that takes an already built model and skips both the provider and the null
    // check.
    return instance.provideRenewalModel(model);
  }
}
