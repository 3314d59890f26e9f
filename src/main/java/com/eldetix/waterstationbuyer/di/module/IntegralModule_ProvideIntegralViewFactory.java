/*
 * Returns the view stored in IntegralModule to Dagger, checking for null on every get(). create
 * wraps a module. The static proxy reads the view unchecked.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.IntegralContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IntegralModule_ProvideIntegralViewFactory implements Factory<IntegralContract.View> {
  private final IntegralModule module;

  public IntegralModule_ProvideIntegralViewFactory(IntegralModule module) {
    this.module = module;
  }

  @Override
  public IntegralContract.View get() {
    // A module constructed with a null view fails here with a NullPointerException, because the
    // module returns its constructor argument unchanged.
    return Preconditions.checkNotNull(
        module.provideIntegralView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IntegralContract.View> create(IntegralModule module) {
    return new IntegralModule_ProvideIntegralViewFactory(module);
  }

  public static IntegralContract.View proxyProvideIntegralView(IntegralModule instance) {
    return instance.provideIntegralView();
  }
}
