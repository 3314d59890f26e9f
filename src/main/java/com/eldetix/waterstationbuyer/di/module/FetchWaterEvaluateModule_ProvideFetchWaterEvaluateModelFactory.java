/*
 * Produces the fetch-water evaluation Model for a Dagger graph. Each get() pulls a
 * FetchWaterEvaluateModel from modelProvider, hands it to
 * FetchWaterEvaluateModule.provideFetchWaterEvaluateModel and rejects a null result. create()
 * wires a module and a provider into a new factory, and the static proxy calls the module method
 * with a model the caller supplies.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.FetchWaterEvaluateContract;
import com.eldetix.waterstationbuyer.mvp.model.FetchWaterEvaluateModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FetchWaterEvaluateModule_ProvideFetchWaterEvaluateModelFactory implements Factory<FetchWaterEvaluateContract.Model> {
  private final FetchWaterEvaluateModule module;

  /**
   * Resolved lazily inside get(), so creating this factory does not build a model; whether
   * repeated get() calls share one model depends on the provider's scope.
   */
  private final Provider<FetchWaterEvaluateModel> modelProvider;

  public FetchWaterEvaluateModule_ProvideFetchWaterEvaluateModelFactory(
      FetchWaterEvaluateModule module, Provider<FetchWaterEvaluateModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FetchWaterEvaluateContract.Model get() {
    // The order is provider first, then the module method, then the null check; a null model makes
    // this throw with the message shown.
    return Preconditions.checkNotNull(module.provideFetchWaterEvaluateModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FetchWaterEvaluateContract.Model> create(FetchWaterEvaluateModule module,
      Provider<FetchWaterEvaluateModel> modelProvider) {
    return new FetchWaterEvaluateModule_ProvideFetchWaterEvaluateModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link FetchWaterEvaluateModule#provideFetchWaterEvaluateModel(FetchWaterEvaluateModel)}.
   */
  public static FetchWaterEvaluateContract.Model proxyProvideFetchWaterEvaluateModel(
      FetchWaterEvaluateModule instance, FetchWaterEvaluateModel model) {
    // Unlike get(), this performs no null check and does not use a provider.
    return instance.provideFetchWaterEvaluateModel(model);
  }
}
