/*
 * Dagger factory yielding the Ra contract's Model: on each get() it fetches a concrete model from
 * the provider, returns it via the module method, and throws NullPointerException if that yields
 * null.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.BbsBloggerRaContract;
import com.eldetix.waterstationbuyer.mvp.model.BbsBloggerRaModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BbsBloggerRaModule_ProvideBbsBloggerRaModelFactory implements Factory<BbsBloggerRaContract.Model> {
  private final BbsBloggerRaModule module;

  private final Provider<BbsBloggerRaModel> modelProvider;

  /**
   * The module supplies the binding method; the provider supplies the concrete model that method
   * receives.
   */
  public BbsBloggerRaModule_ProvideBbsBloggerRaModelFactory(
      BbsBloggerRaModule module, Provider<BbsBloggerRaModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BbsBloggerRaContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideBbsBloggerRaModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BbsBloggerRaContract.Model> create(
      BbsBloggerRaModule module, Provider<BbsBloggerRaModel> modelProvider) {
    return new BbsBloggerRaModule_ProvideBbsBloggerRaModelFactory(module, modelProvider);
  }

  /**
   * Lets callers invoke the module method with a model in hand, skipping the provider and the null
   * check.
   */
  public static BbsBloggerRaContract.Model proxyProvideBbsBloggerRaModel(
      BbsBloggerRaModule instance, BbsBloggerRaModel model) {
    return instance.provideBbsBloggerRaModel(model);
  }
}
