/*
 * Builds VerifyLogionContract.Model by pulling a VerifyLogionModel from modelProvider and passing
 * it through VerifyLogionModule.provideVerifyLogionModel, which returns it unchanged as the
 * interface type. Each get asks the provider again, so whether the same model comes back depends
 * on that provider, not on this class.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.VerifyLogionContract;
import com.eldetix.waterstationbuyer.mvp.model.VerifyLogionModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerifyLogionModule_ProvideVerifyLogionModelFactory
    implements Factory<VerifyLogionContract.Model> {
  private final VerifyLogionModule module;

  /**
   * Source of the concrete model; it is consulted only inside get, never in the constructor.
   */
  private final Provider<VerifyLogionModel> modelProvider;

  public VerifyLogionModule_ProvideVerifyLogionModelFactory(
      VerifyLogionModule module, Provider<VerifyLogionModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VerifyLogionContract.Model get() {
    // A null from the module ends in a NullPointerException with the message below rather than a
    // null binding.
    return Preconditions.checkNotNull(
        module.provideVerifyLogionModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VerifyLogionContract.Model> create(
      VerifyLogionModule module, Provider<VerifyLogionModel> modelProvider) {
    return new VerifyLogionModule_ProvideVerifyLogionModelFactory(module, modelProvider);
  }

  /** Proxies {@link VerifyLogionModule#provideVerifyLogionModel(VerifyLogionModel)}. */
  public static VerifyLogionContract.Model proxyProvideVerifyLogionModel(
      VerifyLogionModule instance, VerifyLogionModel model) {
    return instance.provideVerifyLogionModel(model);
  }
}
