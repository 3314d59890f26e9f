/*
 * Supplies VipBaseContract.View by reading the module's stored view on every get and throwing
 * NullPointerException with the fixed message if it is null.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.VipBaseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VipBaseModule_ProvideVipBaseViewFactory
    implements Factory<VipBaseContract.View> {
  /**
   * Only source of the view; the factory adds no caching, so each get sees the module's current
   * field.
   */
  private final VipBaseModule module;

  public VipBaseModule_ProvideVipBaseViewFactory(VipBaseModule module) {
    this.module = module;
  }

  @Override
  public VipBaseContract.View get() {
    return Preconditions.checkNotNull(
        module.provideVipBaseView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VipBaseContract.View> create(VipBaseModule module) {
    return new VipBaseModule_ProvideVipBaseViewFactory(module);
  }

  /** Proxies {@link VipBaseModule#provideVipBaseView()}. */
  public static VipBaseContract.View proxyProvideVipBaseView(VipBaseModule instance) {
    return instance.provideVipBaseView();
  }
}
