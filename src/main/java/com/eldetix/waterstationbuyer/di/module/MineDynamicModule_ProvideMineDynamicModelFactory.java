/*
 * Builds the MineDynamic Model for Dagger. On each get() a MineDynamicModel is taken from the
 * provider and passed to the module's provideMineDynamicModel, and the result is checked for null.
 * create() pairs a module with a provider; the static proxy accepts a ready model and calls the
 * module without any check.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.MineDynamicContract;
import com.eldetix.waterstationbuyer.mvp.model.MineDynamicModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MineDynamicModule_ProvideMineDynamicModelFactory implements Factory<MineDynamicContract.Model> {
  private final MineDynamicModule module;

  private final Provider<MineDynamicModel> modelProvider;

  public MineDynamicModule_ProvideMineDynamicModelFactory(
      MineDynamicModule module, Provider<MineDynamicModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MineDynamicContract.Model get() {
    // The provider is called before the module, so a failure in building the model surfaces at
    // that first step.
    return Preconditions.checkNotNull(module.provideMineDynamicModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MineDynamicContract.Model> create(
      MineDynamicModule module, Provider<MineDynamicModel> modelProvider) {
    return new MineDynamicModule_ProvideMineDynamicModelFactory(module, modelProvider);
  }

  public static MineDynamicContract.Model proxyProvideMineDynamicModel(
      MineDynamicModule instance, MineDynamicModel model) {
    return instance.provideMineDynamicModel(model);
  }
}
