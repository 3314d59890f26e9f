/*
 * Supplies VipInfoContract.View on every get by calling VipInfoModule.provideVipInfoView, which
 * returns the view stored when the module was built, and throws NullPointerException when that
 * view is null.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.VipInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VipInfoModule_ProvideVipInfoViewFactory
    implements Factory<VipInfoContract.View> {
  private final VipInfoModule module;

  public VipInfoModule_ProvideVipInfoViewFactory(VipInfoModule module) {
    this.module = module;
  }

  @Override
  public VipInfoContract.View get() {
    return Preconditions.checkNotNull(
        module.provideVipInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VipInfoContract.View> create(VipInfoModule module) {
    return new VipInfoModule_ProvideVipInfoViewFactory(module);
  }

  /** Proxies {@link VipInfoModule#provideVipInfoView()}. */
  public static VipInfoContract.View proxyProvideVipInfoView(VipInfoModule instance) {
    // Bypasses the null check, so a null view stored in the module comes back as null.
    return instance.provideVipInfoView();
  }
}
