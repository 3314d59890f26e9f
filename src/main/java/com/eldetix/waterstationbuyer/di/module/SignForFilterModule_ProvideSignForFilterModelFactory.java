/*
 * Dagger factory that pulls a SignForFilterModel from modelProvider on every get and routes it
 * through SignForFilterModule to expose SignForFilterContract.Model. Whether callers share one
 * model depends on how the provider is scoped. The static proxy lets code that already holds a
 * model use the module binding, without the provider or the null check.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.SignForFilterContract;
import com.eldetix.waterstationbuyer.mvp.model.SignForFilterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignForFilterModule_ProvideSignForFilterModelFactory implements Factory<SignForFilterContract.Model> {
  private final SignForFilterModule module;

  /**
   * Supplies the concrete model; it is read only within get.
   */
  private final Provider<SignForFilterModel> modelProvider;

  public SignForFilterModule_ProvideSignForFilterModelFactory(
      SignForFilterModule module, Provider<SignForFilterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SignForFilterContract.Model get() {
    // The provider runs first, then the module method. A null result triggers NullPointerException
    // with the message below.
    return Preconditions.checkNotNull(
        module.provideSignForFilterModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SignForFilterContract.Model> create(
      SignForFilterModule module, Provider<SignForFilterModel> modelProvider) {
    return new SignForFilterModule_ProvideSignForFilterModelFactory(module, modelProvider);
  }

  /** Proxies {@link SignForFilterModule#provideSignForFilterModel(SignForFilterModel)}. */
  public static SignForFilterContract.Model proxyProvideSignForFilterModel(
      SignForFilterModule instance, SignForFilterModel model) {
    return instance.provideSignForFilterModel(model);
  }
}
