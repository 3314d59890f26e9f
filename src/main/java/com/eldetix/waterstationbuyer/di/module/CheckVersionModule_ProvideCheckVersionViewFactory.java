/*
 * Hands out the check-version View by asking the held CheckVersionModule for it on each get() and
 * refusing a null answer. create wraps a module in a new factory, and proxyProvideCheckVersionView
 * reads the module directly.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.CheckVersionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckVersionModule_ProvideCheckVersionViewFactory implements Factory<CheckVersionContract.View> {
  private final CheckVersionModule module;

  public CheckVersionModule_ProvideCheckVersionViewFactory(CheckVersionModule module) {
    this.module = module;
  }

  @Override
  public CheckVersionContract.View get() {
    // A null result throws NullPointerException with this message instead of being returned.
    return Preconditions.checkNotNull(module.provideCheckVersionView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CheckVersionContract.View> create(CheckVersionModule module) {
    return new CheckVersionModule_ProvideCheckVersionViewFactory(module);
  }

  public static CheckVersionContract.View proxyProvideCheckVersionView(CheckVersionModule instance) {
    return instance.provideCheckVersionView();
  }
}
