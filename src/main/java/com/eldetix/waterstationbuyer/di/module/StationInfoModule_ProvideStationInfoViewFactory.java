/*
 * Hands Dagger the StationInfoContract.View kept by StationInfoModule. The module field is its
 * only dependency.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.StationInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StationInfoModule_ProvideStationInfoViewFactory implements Factory<StationInfoContract.View> {
  private final StationInfoModule module;

  public StationInfoModule_ProvideStationInfoViewFactory(StationInfoModule module) {
    this.module = module;
  }

  @Override
  public StationInfoContract.View get() {
    // The module returns the view it was built with. If that view is null, checkNotNull throws a
    // NullPointerException rather than returning it.
    return Preconditions.checkNotNull(module.provideStationInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StationInfoContract.View> create(StationInfoModule module) {
    return new StationInfoModule_ProvideStationInfoViewFactory(module);
  }

  /**
   * Calls the module directly and returns its view without the null check done in get().
   */
  public static StationInfoContract.View proxyProvideStationInfoView(StationInfoModule instance) {
    return instance.provideStationInfoView();
  }
}
