/*
 * Dagger factory for the Loca contract's Model: get() pulls a concrete model from the provider,
 * lets the module method return it as the interface type, and throws NullPointerException on a
 * null result.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.BbsBloggerLocaContract;
import com.eldetix.waterstationbuyer.mvp.model.BbsBloggerLocaModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BbsBloggerLocaModule_ProvideBbsBloggerLocaModelFactory implements Factory<BbsBloggerLocaContract.Model> {
  private final BbsBloggerLocaModule module;

  private final Provider<BbsBloggerLocaModel> modelProvider;

  public BbsBloggerLocaModule_ProvideBbsBloggerLocaModelFactory(
      BbsBloggerLocaModule module, Provider<BbsBloggerLocaModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Each call asks the provider anew, so whether callers share one model depends on that provider.
   */
  @Override
  public BbsBloggerLocaContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideBbsBloggerLocaModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static construction helper; the factory holds the module and provider and defers all work to
   * get().
   */
  public static Factory<BbsBloggerLocaContract.Model> create(
      BbsBloggerLocaModule module, Provider<BbsBloggerLocaModel> modelProvider) {
    return new BbsBloggerLocaModule_ProvideBbsBloggerLocaModelFactory(module, modelProvider);
  }

  public static BbsBloggerLocaContract.Model proxyProvideBbsBloggerLocaModel(
      BbsBloggerLocaModule instance, BbsBloggerLocaModel model) {
    return instance.provideBbsBloggerLocaModel(model);
  }
}
