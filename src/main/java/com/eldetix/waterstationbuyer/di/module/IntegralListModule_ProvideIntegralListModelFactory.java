/*
 * Resolves IntegralListContract.Model for Dagger. Each get() pulls an IntegralListModel from the
 * injected provider, passes it through the module's provide method and rejects a null result.
 * create joins a module and a provider into a new factory. The static proxy takes a ready model
 * and skips both the provider and the null check.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.IntegralListContract;
import com.eldetix.waterstationbuyer.mvp.model.IntegralListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IntegralListModule_ProvideIntegralListModelFactory implements Factory<IntegralListContract.Model> {
  private final IntegralListModule module;

  private final Provider<IntegralListModel> modelProvider;

  public IntegralListModule_ProvideIntegralListModelFactory(IntegralListModule module,
      Provider<IntegralListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IntegralListContract.Model get() {
    // modelProvider.get() is evaluated before the module method runs, so a failure while building
    // the model surfaces first. A null return becomes a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        module.provideIntegralListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IntegralListContract.Model> create(IntegralListModule module,
      Provider<IntegralListModel> modelProvider) {
    return new IntegralListModule_ProvideIntegralListModelFactory(module, modelProvider);
  }

  public static IntegralListContract.Model proxyProvideIntegralListModel(IntegralListModule instance,
      IntegralListModel model) {
    return instance.provideIntegralListModel(model);
  }
}
