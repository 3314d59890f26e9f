/*
 * Builds IntegralContract.Model for Dagger. Each get() takes an IntegralModel from the provider,
 * passes it to the module's provide method and rejects null. create pairs a module and a provider.
 * The static proxy takes a finished model and skips the provider and the null check.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.IntegralContract;
import com.eldetix.waterstationbuyer.mvp.model.IntegralModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IntegralModule_ProvideIntegralModelFactory implements Factory<IntegralContract.Model> {
  private final IntegralModule module;

  private final Provider<IntegralModel> modelProvider;

  public IntegralModule_ProvideIntegralModelFactory(IntegralModule module,
      Provider<IntegralModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IntegralContract.Model get() {
    // The model is fetched before the module is called. A null result throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideIntegralModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IntegralContract.Model> create(IntegralModule module,
      Provider<IntegralModel> modelProvider) {
    return new IntegralModule_ProvideIntegralModelFactory(module, modelProvider);
  }

  public static IntegralContract.Model proxyProvideIntegralModel(IntegralModule instance,
      IntegralModel model) {
    return instance.provideIntegralModel(model);
  }
}
