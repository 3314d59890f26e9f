/*
 * Supplies CommunityLocationContract.Model to the graph. On each get() the factory draws a
 * CommunityLocationModel from its provider, passes it into the module's
 * provideCommunityLocationModel, and throws if null comes back. create wires a module and provider
 * together; proxyProvideCommunityLocationModel applies the module method to a model the caller
 * supplies.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.CommunityLocationContract;
import com.eldetix.waterstationbuyer.mvp.model.CommunityLocationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommunityLocationModule_ProvideCommunityLocationModelFactory implements Factory<CommunityLocationContract.Model> {
  private final CommunityLocationModule module;

  /**
   * Asked for a fresh value on every get(); whether it differs each time depends on its binding.
   */
  private final Provider<CommunityLocationModel> modelProvider;

  public CommunityLocationModule_ProvideCommunityLocationModelFactory(
      CommunityLocationModule module, Provider<CommunityLocationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommunityLocationContract.Model get() {
    // NullPointerException with this message is thrown when the module returns null.
    return Preconditions.checkNotNull(module.provideCommunityLocationModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommunityLocationContract.Model> create(CommunityLocationModule module,
      Provider<CommunityLocationModel> modelProvider) {
    return new CommunityLocationModule_ProvideCommunityLocationModelFactory(module, modelProvider);
  }

  public static CommunityLocationContract.Model proxyProvideCommunityLocationModel(
      CommunityLocationModule instance, CommunityLocationModel model) {
    return instance.provideCommunityLocationModel(model);
  }
}
