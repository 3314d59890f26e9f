/*
 * Hands out the view stored in a CertificationModule as CertificationContract.View on each get;
 * create builds the factory and the static proxy calls the module method without one.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.CertificationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CertificationModule_ProvideCertificationViewFactory
    implements Factory<CertificationContract.View> {
  private final CertificationModule module;

  public CertificationModule_ProvideCertificationViewFactory(CertificationModule module) {
    this.module = module;
  }

  @Override
  public CertificationContract.View get() {
    // A module constructed with a null view makes this throw NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideCertificationView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CertificationContract.View> create(CertificationModule module) {
    return new CertificationModule_ProvideCertificationViewFactory(module);
  }

  /** Proxies {@link CertificationModule#provideCertificationView()}. */
  public static CertificationContract.View proxyProvideCertificationView(
      CertificationModule instance) {
    return instance.provideCertificationView();
  }
}
