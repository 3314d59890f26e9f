/*
 * Supplies VerifyLogionContract.View by calling VerifyLogionModule.provideVerifyLogionView, which
 * returns the view stored in the module, and throws NullPointerException if that view is null.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.VerifyLogionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VerifyLogionModule_ProvideVerifyLogionViewFactory
    implements Factory<VerifyLogionContract.View> {
  private final VerifyLogionModule module;

  public VerifyLogionModule_ProvideVerifyLogionViewFactory(VerifyLogionModule module) {
    this.module = module;
  }

  @Override
  public VerifyLogionContract.View get() {
    // Runs on every get; the module returns the same field each time, so repeated calls yield the
    // same view object.
    return Preconditions.checkNotNull(
        module.provideVerifyLogionView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VerifyLogionContract.View> create(VerifyLogionModule module) {
    return new VerifyLogionModule_ProvideVerifyLogionViewFactory(module);
  }

  /** Proxies {@link VerifyLogionModule#provideVerifyLogionView()}. */
  public static VerifyLogionContract.View proxyProvideVerifyLogionView(VerifyLogionModule instance) {
    return instance.provideVerifyLogionView();
  }
}
