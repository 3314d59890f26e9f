/*
 * Resolves KjtQuickRegisterContract.Model for Dagger. Each get() obtains a KjtQuickRegisterModel
 * from the provider, hands it to the module's provide method and rejects a null result. create
 * combines a module and a provider into a new factory. The static proxy takes a ready model and
 * bypasses the provider and the null check.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.KjtQuickRegisterContract;
import com.eldetix.waterstationbuyer.mvp.model.KjtQuickRegisterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KjtQuickRegisterModule_ProvideKjtQuickRegisterModelFactory implements Factory<KjtQuickRegisterContract.Model> {
  private final KjtQuickRegisterModule module;

  private final Provider<KjtQuickRegisterModel> modelProvider;

  public KjtQuickRegisterModule_ProvideKjtQuickRegisterModelFactory(
      KjtQuickRegisterModule module, Provider<KjtQuickRegisterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public KjtQuickRegisterContract.Model get() {
    // modelProvider.get() is evaluated before the module call. A null from the module becomes a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideKjtQuickRegisterModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<KjtQuickRegisterContract.Model> create(KjtQuickRegisterModule module,
      Provider<KjtQuickRegisterModel> modelProvider) {
    return new KjtQuickRegisterModule_ProvideKjtQuickRegisterModelFactory(module, modelProvider);
  }

  public static KjtQuickRegisterContract.Model proxyProvideKjtQuickRegisterModel(
      KjtQuickRegisterModule instance, KjtQuickRegisterModel model) {
    return instance.provideKjtQuickRegisterModel(model);
  }
}
