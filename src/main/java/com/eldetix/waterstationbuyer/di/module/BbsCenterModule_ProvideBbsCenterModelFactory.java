/*
 * Dagger factory for the center contract's Model, combining a provider of the concrete model with
 * the module's provider method and refusing a null result with NullPointerException.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.BbsCenterContract;
import com.eldetix.waterstationbuyer.mvp.model.BbsCenterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BbsCenterModule_ProvideBbsCenterModelFactory implements Factory<BbsCenterContract.Model> {
  private final BbsCenterModule module;

  private final Provider<BbsCenterModel> modelProvider;

  public BbsCenterModule_ProvideBbsCenterModelFactory(
      BbsCenterModule module, Provider<BbsCenterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BbsCenterContract.Model get() {
    // The provider is called first and its result is passed straight to the module method.
    return Preconditions.checkNotNull(
        module.provideBbsCenterModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Keeps references only; no provider is called at creation.
   */
  public static Factory<BbsCenterContract.Model> create(
      BbsCenterModule module, Provider<BbsCenterModel> modelProvider) {
    return new BbsCenterModule_ProvideBbsCenterModelFactory(module, modelProvider);
  }

  /**
   * Skips both the provider and the null check.
   */
  public static BbsCenterContract.Model proxyProvideBbsCenterModel(
      BbsCenterModule instance, BbsCenterModel model) {
    return instance.provideBbsCenterModel(model);
  }
}
