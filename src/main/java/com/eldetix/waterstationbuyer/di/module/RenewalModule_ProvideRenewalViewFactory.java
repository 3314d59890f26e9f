/*
 * Gives out the renewal View by delegating to RenewalModule.provideRenewalView on each get().
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.RenewalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RenewalModule_ProvideRenewalViewFactory implements Factory<RenewalContract.View> {
  private final RenewalModule module;

  public RenewalModule_ProvideRenewalViewFactory(RenewalModule module) {
    this.module = module;
  }

  @Override
  public RenewalContract.View get() {
    // The module returns the view it was constructed with, so a RenewalModule built with null
    // makes this call throw NullPointerException.
    return Preconditions.checkNotNull(
        module.provideRenewalView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RenewalContract.View> create(RenewalModule module) {
    return new RenewalModule_ProvideRenewalViewFactory(module);
  }

  /** Proxies {@link RenewalModule#provideRenewalView()}. */
  public static RenewalContract.View proxyProvideRenewalView(RenewalModule instance) {
    // Returns the module's view without the null check.
    return instance.provideRenewalView();
  }
}
