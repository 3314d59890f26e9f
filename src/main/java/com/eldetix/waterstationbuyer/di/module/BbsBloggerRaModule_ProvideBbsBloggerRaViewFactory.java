/*
 * Dagger factory exposing the Ra module's view; get() returns it or throws NullPointerException
 * when the module holds null.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.BbsBloggerRaContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BbsBloggerRaModule_ProvideBbsBloggerRaViewFactory implements Factory<BbsBloggerRaContract.View> {
  private final BbsBloggerRaModule module;

  public BbsBloggerRaModule_ProvideBbsBloggerRaViewFactory(BbsBloggerRaModule module) {
    this.module = module;
  }

  @Override
  public BbsBloggerRaContract.View get() {
    // Because the module constructor accepts null, this check is where a missing view is first
    // reported.
    return Preconditions.checkNotNull(
        module.provideBbsBloggerRaView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BbsBloggerRaContract.View> create(BbsBloggerRaModule module) {
    return new BbsBloggerRaModule_ProvideBbsBloggerRaViewFactory(module);
  }

  /**
   * Unchecked variant taking the module directly.
   */
  public static BbsBloggerRaContract.View proxyProvideBbsBloggerRaView(BbsBloggerRaModule instance) {
    return instance.provideBbsBloggerRaView();
  }
}
