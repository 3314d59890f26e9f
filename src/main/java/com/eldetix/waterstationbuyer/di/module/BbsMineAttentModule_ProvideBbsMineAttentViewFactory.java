/*
 * Hands out the view stored in a BbsMineAttentModule as BbsMineAttentContract.View, going back to
 * the module on each get; create builds the factory and the proxy calls the module without one.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.BbsMineAttentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BbsMineAttentModule_ProvideBbsMineAttentViewFactory
    implements Factory<BbsMineAttentContract.View> {
  private final BbsMineAttentModule module;

  public BbsMineAttentModule_ProvideBbsMineAttentViewFactory(BbsMineAttentModule module) {
    this.module = module;
  }

  @Override
  public BbsMineAttentContract.View get() {
    // If the module was constructed with a null view, provideBbsMineAttentView returns null and
    // this throws NullPointerException with the message below instead of passing null on.
    return Preconditions.checkNotNull(
        module.provideBbsMineAttentView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BbsMineAttentContract.View> create(BbsMineAttentModule module) {
    return new BbsMineAttentModule_ProvideBbsMineAttentViewFactory(module);
  }

  /** Proxies {@link BbsMineAttentModule#provideBbsMineAttentView()}. */
  public static BbsMineAttentContract.View proxyProvideBbsMineAttentView(
      BbsMineAttentModule instance) {
    return instance.provideBbsMineAttentView();
  }
}
