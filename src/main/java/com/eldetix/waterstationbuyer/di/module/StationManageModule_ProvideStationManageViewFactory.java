/*
 * Supplies StationManageContract.View to Dagger by asking the StationManageModule stored in
 * module. No provider is needed because the module already holds the view.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.StationManageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StationManageModule_ProvideStationManageViewFactory implements Factory<StationManageContract.View> {
  private final StationManageModule module;

  public StationManageModule_ProvideStationManageViewFactory(StationManageModule module) {
    this.module = module;
  }

  @Override
  public StationManageContract.View get() {
    // Returns the module's stored view on each call. A null view makes checkNotNull throw a
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideStationManageView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StationManageContract.View> create(StationManageModule module) {
    return new StationManageModule_ProvideStationManageViewFactory(module);
  }

  /**
   * Same lookup as get() but with no null check, so a null view is returned as is.
   */
  public static StationManageContract.View proxyProvideStationManageView(StationManageModule instance) {
    return instance.provideStationManageView();
  }
}
