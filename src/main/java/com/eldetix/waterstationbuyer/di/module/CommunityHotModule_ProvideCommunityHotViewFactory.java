/*
 * Returns the hot-community View kept by a CommunityHotModule. Each get() asks the module again
 * and throws on null, and create yields a factory for a given module.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.CommunityHotContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommunityHotModule_ProvideCommunityHotViewFactory implements Factory<CommunityHotContract.View> {
  private final CommunityHotModule module;

  public CommunityHotModule_ProvideCommunityHotViewFactory(CommunityHotModule module) {
    this.module = module;
  }

  @Override
  public CommunityHotContract.View get() {
    // A null view from the module produces a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideCommunityHotView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommunityHotContract.View> create(CommunityHotModule module) {
    return new CommunityHotModule_ProvideCommunityHotViewFactory(module);
  }

  public static CommunityHotContract.View proxyProvideCommunityHotView(CommunityHotModule instance) {
    return instance.provideCommunityHotView();
  }
}
