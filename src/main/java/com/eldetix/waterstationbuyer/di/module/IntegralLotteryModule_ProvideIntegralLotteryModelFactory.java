/*
 * Produces IntegralLotteryContract.Model for Dagger. On each get() it fetches an
 * IntegralLotteryModel from the provider, routes it through the module's provide method and
 * refuses a null result. create pairs a module with a provider. The static proxy accepts an
 * already built model and bypasses both the provider and the null check.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.IntegralLotteryContract;
import com.eldetix.waterstationbuyer.mvp.model.IntegralLotteryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IntegralLotteryModule_ProvideIntegralLotteryModelFactory implements Factory<IntegralLotteryContract.Model> {
  private final IntegralLotteryModule module;

  private final Provider<IntegralLotteryModel> modelProvider;

  public IntegralLotteryModule_ProvideIntegralLotteryModelFactory(IntegralLotteryModule module,
      Provider<IntegralLotteryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IntegralLotteryContract.Model get() {
    // The provider is queried first, then the module. A null from the module becomes a
    // NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.provideIntegralLotteryModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IntegralLotteryContract.Model> create(IntegralLotteryModule module,
      Provider<IntegralLotteryModel> modelProvider) {
    return new IntegralLotteryModule_ProvideIntegralLotteryModelFactory(module, modelProvider);
  }

  public static IntegralLotteryContract.Model proxyProvideIntegralLotteryModel(
      IntegralLotteryModule instance, IntegralLotteryModel model) {
    return instance.provideIntegralLotteryModel(model);
  }
}
