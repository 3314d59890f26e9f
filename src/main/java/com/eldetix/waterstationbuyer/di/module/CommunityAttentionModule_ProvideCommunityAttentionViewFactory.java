/*
 * Serves the View held by a CommunityAttentionModule. get() calls provideCommunityAttentionView on
 * each request and rejects null; create constructs the factory, and the static proxy returns the
 * module's view with no check.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.CommunityAttentionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommunityAttentionModule_ProvideCommunityAttentionViewFactory implements Factory<CommunityAttentionContract.View> {
  private final CommunityAttentionModule module;

  public CommunityAttentionModule_ProvideCommunityAttentionViewFactory(
      CommunityAttentionModule module) {
    this.module = module;
  }

  @Override
  public CommunityAttentionContract.View get() {
    // If the module gives back null, NullPointerException is thrown with this message.
    return Preconditions.checkNotNull(module.provideCommunityAttentionView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommunityAttentionContract.View> create(
      CommunityAttentionModule module) {
    return new CommunityAttentionModule_ProvideCommunityAttentionViewFactory(module);
  }

  public static CommunityAttentionContract.View proxyProvideCommunityAttentionView(
      CommunityAttentionModule instance) {
    // No null check on this path.
    return instance.provideCommunityAttentionView();
  }
}
