/*
 * Produces BbsMineAttentContract.Model for the dependency graph: each get pulls a
 * BbsMineAttentModel from the provider, passes it through
 * BbsMineAttentModule.provideBbsMineAttentModel and rejects a null result. The static create and
 * proxy methods build the factory or call the module directly without one.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.BbsMineAttentContract;
import com.eldetix.waterstationbuyer.mvp.model.BbsMineAttentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BbsMineAttentModule_ProvideBbsMineAttentModelFactory
    implements Factory<BbsMineAttentContract.Model> {
  private final BbsMineAttentModule module;

  private final Provider<BbsMineAttentModel> modelProvider;

  public BbsMineAttentModule_ProvideBbsMineAttentModelFactory(
      BbsMineAttentModule module, Provider<BbsMineAttentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BbsMineAttentContract.Model get() {
    // Nothing is cached here, so the provider is asked on every call; a null result raises
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideBbsMineAttentModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BbsMineAttentContract.Model> create(
      BbsMineAttentModule module, Provider<BbsMineAttentModel> modelProvider) {
    return new BbsMineAttentModule_ProvideBbsMineAttentModelFactory(module, modelProvider);
  }

  /** Proxies {@link BbsMineAttentModule#provideBbsMineAttentModel(BbsMineAttentModel)}. */
  public static BbsMineAttentContract.Model proxyProvideBbsMineAttentModel(
      BbsMineAttentModule instance, BbsMineAttentModel model) {
    return instance.provideBbsMineAttentModel(model);
  }
}
