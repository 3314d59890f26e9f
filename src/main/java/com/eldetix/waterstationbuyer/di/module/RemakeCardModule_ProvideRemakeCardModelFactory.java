/*
 * Yields RemakeCardContract.Model by fetching a RemakeCardModel from modelProvider and routing it
 * through RemakeCardModule.provideRemakeCardModel, which returns that same object.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.RemakeCardContract;
import com.eldetix.waterstationbuyer.mvp.model.RemakeCardModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemakeCardModule_ProvideRemakeCardModelFactory
    implements Factory<RemakeCardContract.Model> {
  private final RemakeCardModule module;

  /**
   * Source of the concrete model passed into the module; RemakeCardModule's binding simply hands
   * it back as the contract type.
   */
  private final Provider<RemakeCardModel> modelProvider;

  public RemakeCardModule_ProvideRemakeCardModelFactory(
      RemakeCardModule module, Provider<RemakeCardModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RemakeCardContract.Model get() {
    // Each call fetches a value from modelProvider and re-runs the module method; whether the
    // object is new depends on that provider, not on this class.
    return Preconditions.checkNotNull(
        module.provideRemakeCardModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RemakeCardContract.Model> create(
      RemakeCardModule module, Provider<RemakeCardModel> modelProvider) {
    return new RemakeCardModule_ProvideRemakeCardModelFactory(module, modelProvider);
  }

  /** Proxies {@link RemakeCardModule#provideRemakeCardModel(RemakeCardModel)}. */
  public static RemakeCardContract.Model proxyProvideRemakeCardModel(
      RemakeCardModule instance, RemakeCardModel model) {
    return instance.provideRemakeCardModel(model);
  }
}
