/*
 * Returns the view stored in a RankAttentionListModule as RankAttentionListContract.View. get()
 * wraps the module call in a null check, create() builds a factory around a module, and the proxy
 * calls provideRankAttentionListView directly with no check.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.RankAttentionListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RankAttentionListModule_ProvideRankAttentionListViewFactory implements Factory<RankAttentionListContract.View> {
  private final RankAttentionListModule module;

  public RankAttentionListModule_ProvideRankAttentionListViewFactory(RankAttentionListModule module) {
    this.module = module;
  }

  @Override
  public RankAttentionListContract.View get() {
    // The module's constructor takes any view, including null, so a missing view is only caught
    // here, when something first asks for it.
    return Preconditions.checkNotNull(
        module.provideRankAttentionListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RankAttentionListContract.View> create(RankAttentionListModule module) {
    return new RankAttentionListModule_ProvideRankAttentionListViewFactory(module);
  }

  /** Proxies {@link RankAttentionListModule#provideRankAttentionListView()}. */
  public static RankAttentionListContract.View proxyProvideRankAttentionListView(
      RankAttentionListModule instance) {
    return instance.provideRankAttentionListView();
  }
}
