/*
 * Dagger factory that returns the view held by the detail module, rejecting a null view with
 * NullPointerException on each get().
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.BbsDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BbsDetailModule_ProvideBbsDetailViewFactory implements Factory<BbsDetailContract.View> {
  private final BbsDetailModule module;

  public BbsDetailModule_ProvideBbsDetailViewFactory(BbsDetailModule module) {
    this.module = module;
  }

  @Override
  public BbsDetailContract.View get() {
    // The module constructor does not check its argument, so null is caught here instead.
    return Preconditions.checkNotNull(
        module.provideBbsDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BbsDetailContract.View> create(BbsDetailModule module) {
    return new BbsDetailModule_ProvideBbsDetailViewFactory(module);
  }

  /**
   * Same lookup without the check.
   */
  public static BbsDetailContract.View proxyProvideBbsDetailView(BbsDetailModule instance) {
    return instance.provideBbsDetailView();
  }
}
