/*
 * Builds BoutiqueContract.Model values: get takes a BoutiqueModel from the provider, routes it
 * through BoutiqueModule.provideBoutiqueModel, which returns it as is, and checks the result.
 * create wraps a module and provider in a new factory; the proxy skips the provider and takes the
 * model directly.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.BoutiqueContract;
import com.eldetix.waterstationbuyer.mvp.model.BoutiqueModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BoutiqueModule_ProvideBoutiqueModelFactory
    implements Factory<BoutiqueContract.Model> {
  private final BoutiqueModule module;

  private final Provider<BoutiqueModel> modelProvider;

  public BoutiqueModule_ProvideBoutiqueModelFactory(
      BoutiqueModule module, Provider<BoutiqueModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BoutiqueContract.Model get() {
    // The provider is consulted on every get; a null result becomes NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideBoutiqueModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BoutiqueContract.Model> create(
      BoutiqueModule module, Provider<BoutiqueModel> modelProvider) {
    return new BoutiqueModule_ProvideBoutiqueModelFactory(module, modelProvider);
  }

  /** Proxies {@link BoutiqueModule#provideBoutiqueModel(BoutiqueModel)}. */
  public static BoutiqueContract.Model proxyProvideBoutiqueModel(
      BoutiqueModule instance, BoutiqueModel model) {
    return instance.provideBoutiqueModel(model);
  }
}
