/*
 * Produces the fetch-water record Model for a Dagger graph. get() takes a FetchWaterRecordModel
 * from modelProvider, runs it through FetchWaterRecordModule.provideFetchWaterRecordModel and
 * null-checks the outcome. create() combines a module and a provider into a factory, and the
 * static proxy invokes the module method with a model from the caller.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.FetchWaterRecordContract;
import com.eldetix.waterstationbuyer.mvp.model.FetchWaterRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FetchWaterRecordModule_ProvideFetchWaterRecordModelFactory implements Factory<FetchWaterRecordContract.Model> {
  private final FetchWaterRecordModule module;

  /**
   * Not called until get() runs, so building this factory creates no model; whether each call gets
   * a fresh model or a shared one depends on this provider's scope.
   */
  private final Provider<FetchWaterRecordModel> modelProvider;

  public FetchWaterRecordModule_ProvideFetchWaterRecordModelFactory(
      FetchWaterRecordModule module, Provider<FetchWaterRecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FetchWaterRecordContract.Model get() {
    // Throws with this message if the module method returns null.
    return Preconditions.checkNotNull(module.provideFetchWaterRecordModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FetchWaterRecordContract.Model> create(FetchWaterRecordModule module,
      Provider<FetchWaterRecordModel> modelProvider) {
    return new FetchWaterRecordModule_ProvideFetchWaterRecordModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link FetchWaterRecordModule#provideFetchWaterRecordModel(FetchWaterRecordModel)}.
   */
  public static FetchWaterRecordContract.Model proxyProvideFetchWaterRecordModel(
      FetchWaterRecordModule instance, FetchWaterRecordModel model) {
    // Bypasses both the provider and the null check.
    return instance.provideFetchWaterRecordModel(model);
  }
}
