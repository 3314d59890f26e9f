/*
 * Returns the view a BoutiqueModule was built with, typed as BoutiqueContract.View, each time get
 * is called; create and the static proxy both lead to the same module method.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.BoutiqueContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BoutiqueModule_ProvideBoutiqueViewFactory
    implements Factory<BoutiqueContract.View> {
  private final BoutiqueModule module;

  public BoutiqueModule_ProvideBoutiqueViewFactory(BoutiqueModule module) {
    this.module = module;
  }

  @Override
  public BoutiqueContract.View get() {
    // Throws NullPointerException with the message below when the module holds a null view.
    return Preconditions.checkNotNull(
        module.provideBoutiqueView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BoutiqueContract.View> create(BoutiqueModule module) {
    return new BoutiqueModule_ProvideBoutiqueViewFactory(module);
  }

  /** Proxies {@link BoutiqueModule#provideBoutiqueView()}. */
  public static BoutiqueContract.View proxyProvideBoutiqueView(BoutiqueModule instance) {
    return instance.provideBoutiqueView();
  }
}
