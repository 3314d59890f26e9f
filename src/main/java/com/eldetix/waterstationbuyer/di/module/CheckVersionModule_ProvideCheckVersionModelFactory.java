/*
 * Supplies the check-version Model to the dependency graph. Each get() takes a CheckVersionModel
 * from the held provider, passes it through the module's provideCheckVersionModel, and rejects a
 * null result. create builds a factory from a module and provider, while
 * proxyProvideCheckVersionModel calls the module method directly with a model the caller already
 * holds.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.CheckVersionContract;
import com.eldetix.waterstationbuyer.mvp.model.CheckVersionModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckVersionModule_ProvideCheckVersionModelFactory implements Factory<CheckVersionContract.Model> {
  /**
   * Module whose provideCheckVersionModel decides what get() returns.
   */
  private final CheckVersionModule module;

  private final Provider<CheckVersionModel> modelProvider;

  public CheckVersionModule_ProvideCheckVersionModelFactory(CheckVersionModule module,
      Provider<CheckVersionModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CheckVersionContract.Model get() {
    // A null return from the module makes checkNotNull throw a NullPointerException carrying this
    // message, so null never reaches the injector.
    return Preconditions.checkNotNull(module.provideCheckVersionModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CheckVersionContract.Model> create(CheckVersionModule module,
      Provider<CheckVersionModel> modelProvider) {
    return new CheckVersionModule_ProvideCheckVersionModelFactory(module, modelProvider);
  }

  public static CheckVersionContract.Model proxyProvideCheckVersionModel(CheckVersionModule instance,
      CheckVersionModel model) {
    // Unlike get(), this path applies no null check.
    return instance.provideCheckVersionModel(model);
  }
}
