/*
 * Supplies the region screen's view to the injection graph by asking RegionModule for it on each
 * get() and rejecting a null result.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.RegionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegionModule_ProvideRegionViewFactory implements Factory<RegionContract.View> {
  private final RegionModule module;

  public RegionModule_ProvideRegionViewFactory(RegionModule module) {
    this.module = module;
  }

  @Override
  public RegionContract.View get() {
    // No view is kept in a field, so every call reaches provideRegionView again; a null from the
    // module throws NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideRegionView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegionContract.View> create(RegionModule module) {
    return new RegionModule_ProvideRegionViewFactory(module);
  }

  /** Proxies {@link RegionModule#provideRegionView()}. */
  public static RegionContract.View proxyProvideRegionView(RegionModule instance) {
    return instance.provideRegionView();
  }
}
