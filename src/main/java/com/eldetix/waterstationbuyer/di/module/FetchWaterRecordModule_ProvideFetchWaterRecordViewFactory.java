/*
 * Supplies the fetch-water record view to a Dagger graph via
 * FetchWaterRecordModule.provideFetchWaterRecordView(). get() null-checks the result, create()
 * ties the factory to one module, and the static proxy reads the view without checking it.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.FetchWaterRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FetchWaterRecordModule_ProvideFetchWaterRecordViewFactory implements Factory<FetchWaterRecordContract.View> {
  private final FetchWaterRecordModule module;

  public FetchWaterRecordModule_ProvideFetchWaterRecordViewFactory(FetchWaterRecordModule module) {
    this.module = module;
  }

  @Override
  public FetchWaterRecordContract.View get() {
    // Throws with this message when the module holds a null view.
    return Preconditions.checkNotNull(module.provideFetchWaterRecordView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FetchWaterRecordContract.View> create(FetchWaterRecordModule module) {
    return new FetchWaterRecordModule_ProvideFetchWaterRecordViewFactory(module);
  }

  /**
   * Proxies {@link FetchWaterRecordModule#provideFetchWaterRecordView()}.
   */
  public static FetchWaterRecordContract.View proxyProvideFetchWaterRecordView(
      FetchWaterRecordModule instance) {
    // Returns the stored view unchecked, so the result may be null.
    return instance.provideFetchWaterRecordView();
  }
}
