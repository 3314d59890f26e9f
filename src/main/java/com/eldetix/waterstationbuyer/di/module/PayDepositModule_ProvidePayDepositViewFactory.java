/*
 * Exposes the view stored in a PayDepositModule as PayDepositContract.View. get() returns it after
 * a null check, create() wraps a module for wiring, and the proxy calls providePayDepositView
 * directly without the check.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.PayDepositContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayDepositModule_ProvidePayDepositViewFactory implements Factory<PayDepositContract.View> {
  private final PayDepositModule module;

  public PayDepositModule_ProvidePayDepositViewFactory(PayDepositModule module) {
    this.module = module;
  }

  @Override
  public PayDepositContract.View get() {
    // The module's view field is set only in its constructor, so a null passed there fails here.
    return Preconditions.checkNotNull(
        module.providePayDepositView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PayDepositContract.View> create(PayDepositModule module) {
    return new PayDepositModule_ProvidePayDepositViewFactory(module);
  }

  /** Proxies {@link PayDepositModule#providePayDepositView()}. */
  public static PayDepositContract.View proxyProvidePayDepositView(PayDepositModule instance) {
    return instance.providePayDepositView();
  }
}
