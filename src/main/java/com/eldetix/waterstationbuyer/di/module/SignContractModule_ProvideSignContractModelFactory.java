/*
 * Dagger factory that gets a SignContractModel from modelProvider on each get and routes it
 * through SignContractModule to yield SignContractContract.Model. Whether calls share an instance
 * follows the provider's scoping. The static proxy is for callers that already have a model and
 * want the module's binding without the provider or the null check.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.SignContractContract;
import com.eldetix.waterstationbuyer.mvp.model.SignContractModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignContractModule_ProvideSignContractModelFactory implements Factory<SignContractContract.Model> {
  private final SignContractModule module;

  /**
   * Consulted on every get to supply the concrete model.
   */
  private final Provider<SignContractModel> modelProvider;

  public SignContractModule_ProvideSignContractModelFactory(
      SignContractModule module, Provider<SignContractModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SignContractContract.Model get() {
    // A null result from the module method makes checkNotNull throw NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideSignContractModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SignContractContract.Model> create(
      SignContractModule module, Provider<SignContractModel> modelProvider) {
    return new SignContractModule_ProvideSignContractModelFactory(module, modelProvider);
  }

  /** Proxies {@link SignContractModule#provideSignContractModel(SignContractModel)}. */
  public static SignContractContract.Model proxyProvideSignContractModel(
      SignContractModule instance, SignContractModel model) {
    return instance.provideSignContractModel(model);
  }
}
