/*
 * Supplies the BbsInfoContract.View held by a BbsInfoModule to whatever depends on it, asking the
 * module again on every get call.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.BbsInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BbsInfoModule_ProvideBbsInfoViewFactory implements Factory<BbsInfoContract.View> {
  private final BbsInfoModule module;

  public BbsInfoModule_ProvideBbsInfoViewFactory(BbsInfoModule module) {
    this.module = module;
  }

  @Override
  public BbsInfoContract.View get() {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // yields null, so dependents never receive a null view.
    return Preconditions.checkNotNull(
        module.provideBbsInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BbsInfoContract.View> create(BbsInfoModule module) {
    return new BbsInfoModule_ProvideBbsInfoViewFactory(module);
  }

  /** Proxies {@link BbsInfoModule#provideBbsInfoView()}. */
  public static BbsInfoContract.View proxyProvideBbsInfoView(BbsInfoModule instance) {
    return instance.provideBbsInfoView();
  }
}
