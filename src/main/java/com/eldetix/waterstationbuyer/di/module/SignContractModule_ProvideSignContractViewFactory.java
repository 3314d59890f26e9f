package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.SignContractContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that returns the SignContractContract.View stored in a SignContractModule. Every
 * get yields the view the module was built with. The static proxy calls the module method directly
 * and skips the null check.
 */
public final class SignContractModule_ProvideSignContractViewFactory implements Factory<SignContractContract.View> {
  private final SignContractModule module;

  public SignContractModule_ProvideSignContractViewFactory(SignContractModule module) {
    this.module = module;
  }

  @Override
  public SignContractContract.View get() {
    // A null view in the module causes a NullPointerException here instead of a null injection.
    return Preconditions.checkNotNull(
        module.provideSignContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SignContractContract.View> create(SignContractModule module) {
    return new SignContractModule_ProvideSignContractViewFactory(module);
  }

  /** Proxies {@link SignContractModule#provideSignContractView()}. */
  public static SignContractContract.View proxyProvideSignContractView(
      SignContractModule instance) {
    return instance.provideSignContractView();
  }
}
