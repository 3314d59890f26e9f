/*
 * Dagger factory that hands out the view stored in the fans module, failing with
 * NullPointerException in get() if that view is null.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.BbsBloggerFansContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BbsBloggerFansModule_ProvideBbsBloggerFansViewFactory implements Factory<BbsBloggerFansContract.View> {
  private final BbsBloggerFansModule module;

  public BbsBloggerFansModule_ProvideBbsBloggerFansViewFactory(BbsBloggerFansModule module) {
    this.module = module;
  }

  @Override
  public BbsBloggerFansContract.View get() {
    // The message names the rule being enforced: a @Provides method not marked @Nullable may not
    // yield null.
    return Preconditions.checkNotNull(
        module.provideBbsBloggerFansView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates a factory bound to one module instance.
   */
  public static Factory<BbsBloggerFansContract.View> create(BbsBloggerFansModule module) {
    return new BbsBloggerFansModule_ProvideBbsBloggerFansViewFactory(module);
  }

  public static BbsBloggerFansContract.View proxyProvideBbsBloggerFansView(
      BbsBloggerFansModule instance) {
    return instance.provideBbsBloggerFansView();
  }
}
