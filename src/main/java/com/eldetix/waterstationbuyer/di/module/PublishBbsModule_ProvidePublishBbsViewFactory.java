/*
 * Gives out the view stored in a PublishBbsModule as PublishBbsContract.View. get() null-checks
 * it, create() wraps a module for wiring, and the proxy calls providePublishBbsView without
 * checking.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.PublishBbsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PublishBbsModule_ProvidePublishBbsViewFactory implements Factory<PublishBbsContract.View> {
  private final PublishBbsModule module;

  public PublishBbsModule_ProvidePublishBbsViewFactory(PublishBbsModule module) {
    this.module = module;
  }

  @Override
  public PublishBbsContract.View get() {
    // The module never validates its view, so this is the first place a null view passed to its
    // constructor is detected.
    return Preconditions.checkNotNull(
        module.providePublishBbsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PublishBbsContract.View> create(PublishBbsModule module) {
    return new PublishBbsModule_ProvidePublishBbsViewFactory(module);
  }

  /** Proxies {@link PublishBbsModule#providePublishBbsView()}. */
  public static PublishBbsContract.View proxyProvidePublishBbsView(PublishBbsModule instance) {
    return instance.providePublishBbsView();
  }
}
