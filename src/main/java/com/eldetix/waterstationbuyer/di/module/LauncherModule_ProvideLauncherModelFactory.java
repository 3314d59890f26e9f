/*
 * Provides LauncherContract.Model to Dagger. Each get() takes a LauncherModel from the provider,
 * passes it through the module's provide method and rejects null. create pairs a module with a
 * provider. The static proxy accepts a built model and skips the provider and the null check.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.LauncherContract;
import com.eldetix.waterstationbuyer.mvp.model.LauncherModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LauncherModule_ProvideLauncherModelFactory implements Factory<LauncherContract.Model> {
  private final LauncherModule module;

  private final Provider<LauncherModel> modelProvider;

  public LauncherModule_ProvideLauncherModelFactory(LauncherModule module,
      Provider<LauncherModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LauncherContract.Model get() {
    // The provider is consulted before the module. A null result throws a NullPointerException
    // with the message shown.
    return Preconditions.checkNotNull(
        module.provideLauncherModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LauncherContract.Model> create(LauncherModule module,
      Provider<LauncherModel> modelProvider) {
    return new LauncherModule_ProvideLauncherModelFactory(module, modelProvider);
  }

  public static LauncherContract.Model proxyProvideLauncherModel(LauncherModule instance,
      LauncherModel model) {
    return instance.provideLauncherModel(model);
  }
}
