/*
 * Returns the view a BbsReplyModule was built with, typed as BbsReplyContract.View, each time get
 * is called; create and the static proxy are two ways to reach the same module method.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.BbsReplyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BbsReplyModule_ProvideBbsReplyViewFactory
    implements Factory<BbsReplyContract.View> {
  private final BbsReplyModule module;

  public BbsReplyModule_ProvideBbsReplyViewFactory(BbsReplyModule module) {
    this.module = module;
  }

  @Override
  public BbsReplyContract.View get() {
    // Throws NullPointerException with the message below when the module holds a null view.
    return Preconditions.checkNotNull(
        module.provideBbsReplyView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BbsReplyContract.View> create(BbsReplyModule module) {
    return new BbsReplyModule_ProvideBbsReplyViewFactory(module);
  }

  /** Proxies {@link BbsReplyModule#provideBbsReplyView()}. */
  public static BbsReplyContract.View proxyProvideBbsReplyView(BbsReplyModule instance) {
    return instance.provideBbsReplyView();
  }
}
