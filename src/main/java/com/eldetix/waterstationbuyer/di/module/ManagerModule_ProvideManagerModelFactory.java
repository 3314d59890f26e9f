/*
 * Produces the Manager Model for Dagger: each get() pulls a ManagerModel from the held provider
 * and passes it through the module's provide method, which returns it as the Model interface.
 * create() wires a module and a provider together, and the static proxy takes an already built
 * model instead of a provider.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.ManagerContract;
import com.eldetix.waterstationbuyer.mvp.model.ManagerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerModule_ProvideManagerModelFactory implements Factory<ManagerContract.Model> {
  private final ManagerModule module;

  private final Provider<ManagerModel> modelProvider;

  public ManagerModule_ProvideManagerModelFactory(
      ManagerModule module, Provider<ManagerModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ManagerContract.Model get() {
    // A null result makes this throw NullPointerException rather than hand null to the injection
    // site.
    return Preconditions.checkNotNull(module.provideManagerModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ManagerContract.Model> create(
      ManagerModule module, Provider<ManagerModel> modelProvider) {
    return new ManagerModule_ProvideManagerModelFactory(module, modelProvider);
  }

  public static ManagerContract.Model proxyProvideManagerModel(
      ManagerModule instance, ManagerModel model) {
    return instance.provideManagerModel(model);
  }
}
