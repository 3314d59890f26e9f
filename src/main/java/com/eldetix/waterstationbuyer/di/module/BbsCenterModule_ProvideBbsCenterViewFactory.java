/*
 * Dagger factory that returns the center module's view and throws NullPointerException from get()
 * if that view is null.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.BbsCenterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BbsCenterModule_ProvideBbsCenterViewFactory implements Factory<BbsCenterContract.View> {
  private final BbsCenterModule module;

  public BbsCenterModule_ProvideBbsCenterViewFactory(BbsCenterModule module) {
    this.module = module;
  }

  @Override
  public BbsCenterContract.View get() {
    // Checked on every request, since the module itself never validates the view it was given.
    return Preconditions.checkNotNull(
        module.provideBbsCenterView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps one module instance.
   */
  public static Factory<BbsCenterContract.View> create(BbsCenterModule module) {
    return new BbsCenterModule_ProvideBbsCenterViewFactory(module);
  }

  public static BbsCenterContract.View proxyProvideBbsCenterView(BbsCenterModule instance) {
    return instance.provideBbsCenterView();
  }
}
