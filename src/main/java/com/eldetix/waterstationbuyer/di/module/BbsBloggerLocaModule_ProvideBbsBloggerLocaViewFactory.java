/*
 * Dagger factory returning the Loca module's stored view, checked for null on each get() so a
 * missing view fails with NullPointerException at request time.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.BbsBloggerLocaContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BbsBloggerLocaModule_ProvideBbsBloggerLocaViewFactory implements Factory<BbsBloggerLocaContract.View> {
  private final BbsBloggerLocaModule module;

  public BbsBloggerLocaModule_ProvideBbsBloggerLocaViewFactory(BbsBloggerLocaModule module) {
    this.module = module;
  }

  @Override
  public BbsBloggerLocaContract.View get() {
    // Nothing is cached here; every call rereads the module's field, which the module sets only in
    // its constructor.
    return Preconditions.checkNotNull(
        module.provideBbsBloggerLocaView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BbsBloggerLocaContract.View> create(BbsBloggerLocaModule module) {
    return new BbsBloggerLocaModule_ProvideBbsBloggerLocaViewFactory(module);
  }

  /**
   * Direct call to the module method without the check.
   */
  public static BbsBloggerLocaContract.View proxyProvideBbsBloggerLocaView(
      BbsBloggerLocaModule instance) {
    return instance.provideBbsBloggerLocaView();
  }
}
