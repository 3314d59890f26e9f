/*
 * Produces RankAttentionListContract.Model. get() fetches a RankAttentionListModel from
 * modelProvider, runs it through provideRankAttentionListModel and throws when the result is null.
 * create() builds the factory from its module and provider, and the proxy feeds an existing model
 * to the module method, bypassing the provider and the null check.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.RankAttentionListContract;
import com.eldetix.waterstationbuyer.mvp.model.RankAttentionListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RankAttentionListModule_ProvideRankAttentionListModelFactory implements Factory<RankAttentionListContract.Model> {
  private final RankAttentionListModule module;

  private final Provider<RankAttentionListModel> modelProvider;

  public RankAttentionListModule_ProvideRankAttentionListModelFactory(RankAttentionListModule module,
      Provider<RankAttentionListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RankAttentionListContract.Model get() {
    // The provider is called first and its result goes to the module, which returns it unchanged;
    // so a null here means the provider gave null, and it is raised as a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.provideRankAttentionListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RankAttentionListContract.Model> create(RankAttentionListModule module,
      Provider<RankAttentionListModel> modelProvider) {
    return new RankAttentionListModule_ProvideRankAttentionListModelFactory(module, modelProvider);
  }

  /** Proxies {@link RankAttentionListModule#provideRankAttentionListModel(RankAttentionListModel)}. */
  public static RankAttentionListContract.Model proxyProvideRankAttentionListModel(
      RankAttentionListModule instance, RankAttentionListModel model) {
    return instance.provideRankAttentionListModel(model);
  }
}
