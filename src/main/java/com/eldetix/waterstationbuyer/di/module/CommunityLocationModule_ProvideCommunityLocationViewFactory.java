/*
 * Wraps a CommunityLocationModule so its stored View can be injected. get() reads
 * provideCommunityLocationView each time and rejects null; the static proxy reads it without
 * checking.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.CommunityLocationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommunityLocationModule_ProvideCommunityLocationViewFactory implements Factory<CommunityLocationContract.View> {
  private final CommunityLocationModule module;

  public CommunityLocationModule_ProvideCommunityLocationViewFactory(
      CommunityLocationModule module) {
    this.module = module;
  }

  @Override
  public CommunityLocationContract.View get() {
    // Fails with NullPointerException if the module yields null.
    return Preconditions.checkNotNull(module.provideCommunityLocationView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommunityLocationContract.View> create(CommunityLocationModule module) {
    return new CommunityLocationModule_ProvideCommunityLocationViewFactory(module);
  }

  public static CommunityLocationContract.View proxyProvideCommunityLocationView(
      CommunityLocationModule instance) {
    // Returns the module's view with no null check.
    return instance.provideCommunityLocationView();
  }
}
