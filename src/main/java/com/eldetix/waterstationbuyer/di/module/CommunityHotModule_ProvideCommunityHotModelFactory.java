/*
 * Builds CommunityHotContract.Model on demand. get() obtains a CommunityHotModel from its
 * provider, routes it through the module's provideCommunityHotModel, and fails if the outcome is
 * null. create assembles the factory; proxyProvideCommunityHotModel runs the module method on a
 * model already held by the caller.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.CommunityHotContract;
import com.eldetix.waterstationbuyer.mvp.model.CommunityHotModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommunityHotModule_ProvideCommunityHotModelFactory implements Factory<CommunityHotContract.Model> {
  private final CommunityHotModule module;

  private final Provider<CommunityHotModel> modelProvider;

  public CommunityHotModule_ProvideCommunityHotModelFactory(CommunityHotModule module,
      Provider<CommunityHotModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommunityHotContract.Model get() {
    // Null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideCommunityHotModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommunityHotContract.Model> create(CommunityHotModule module,
      Provider<CommunityHotModel> modelProvider) {
    return new CommunityHotModule_ProvideCommunityHotModelFactory(module, modelProvider);
  }

  public static CommunityHotContract.Model proxyProvideCommunityHotModel(CommunityHotModule instance,
      CommunityHotModel model) {
    // Skips the null check applied in get().
    return instance.provideCommunityHotModel(model);
  }
}
