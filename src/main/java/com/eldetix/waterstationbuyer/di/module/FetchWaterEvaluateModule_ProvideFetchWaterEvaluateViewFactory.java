/*
 * Supplies the fetch-water evaluation view to a Dagger graph through
 * FetchWaterEvaluateModule.provideFetchWaterEvaluateView(). get() null-checks the returned view,
 * create() binds the factory to one module, and the static proxy returns the view without checking
 * it.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.FetchWaterEvaluateContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FetchWaterEvaluateModule_ProvideFetchWaterEvaluateViewFactory implements Factory<FetchWaterEvaluateContract.View> {
  private final FetchWaterEvaluateModule module;

  public FetchWaterEvaluateModule_ProvideFetchWaterEvaluateViewFactory(
      FetchWaterEvaluateModule module) {
    this.module = module;
  }

  @Override
  public FetchWaterEvaluateContract.View get() {
    // A module built with a null view makes this throw a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(module.provideFetchWaterEvaluateView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FetchWaterEvaluateContract.View> create(
      FetchWaterEvaluateModule module) {
    return new FetchWaterEvaluateModule_ProvideFetchWaterEvaluateViewFactory(module);
  }

  /**
   * Proxies {@link FetchWaterEvaluateModule#provideFetchWaterEvaluateView()}.
   */
  public static FetchWaterEvaluateContract.View proxyProvideFetchWaterEvaluateView(
      FetchWaterEvaluateModule instance) {
    // Returns whatever the module stored, null included.
    return instance.provideFetchWaterEvaluateView();
  }
}
