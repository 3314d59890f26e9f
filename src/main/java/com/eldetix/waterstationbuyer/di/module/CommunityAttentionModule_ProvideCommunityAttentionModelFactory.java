/*
 * Produces CommunityAttentionContract.Model for the dependency graph. Each get() draws a
 * CommunityAttentionModel from the provider, hands it to the module's
 * provideCommunityAttentionModel, and throws if that returns null. create pairs a module with a
 * provider, while proxyProvideCommunityAttentionModel calls the module directly with a supplied
 * model.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.CommunityAttentionContract;
import com.eldetix.waterstationbuyer.mvp.model.CommunityAttentionModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommunityAttentionModule_ProvideCommunityAttentionModelFactory implements Factory<CommunityAttentionContract.Model> {
  private final CommunityAttentionModule module;

  /**
   * Consulted on every get(), so reuse of model instances is up to this provider's binding.
   */
  private final Provider<CommunityAttentionModel> modelProvider;

  public CommunityAttentionModule_ProvideCommunityAttentionModelFactory(
      CommunityAttentionModule module, Provider<CommunityAttentionModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommunityAttentionContract.Model get() {
    // A null result raises NullPointerException with this message instead of being injected.
    return Preconditions.checkNotNull(module.provideCommunityAttentionModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommunityAttentionContract.Model> create(CommunityAttentionModule module,
      Provider<CommunityAttentionModel> modelProvider) {
    return new CommunityAttentionModule_ProvideCommunityAttentionModelFactory(module, modelProvider);
  }

  public static CommunityAttentionContract.Model proxyProvideCommunityAttentionModel(
      CommunityAttentionModule instance, CommunityAttentionModel model) {
    return instance.provideCommunityAttentionModel(model);
  }
}
