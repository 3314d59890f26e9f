/*
 * Returns the view held by a PhotovoltaicModule as PhotovoltaicContract.View. get() adds a null
 * check on the module's answer, create() wraps the module, and the proxy method calls
 * provideBindPhotovoltaicView without checking.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.PhotovoltaicContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhotovoltaicModule_ProvideBindPhotovoltaicViewFactory implements Factory<PhotovoltaicContract.View> {
  private final PhotovoltaicModule module;

  public PhotovoltaicModule_ProvideBindPhotovoltaicViewFactory(PhotovoltaicModule module) {
    this.module = module;
  }

  @Override
  public PhotovoltaicContract.View get() {
    // The module keeps whatever view its constructor received, so a null view there only fails at
    // this point, with the message below as its text.
    return Preconditions.checkNotNull(
        module.provideBindPhotovoltaicView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PhotovoltaicContract.View> create(PhotovoltaicModule module) {
    return new PhotovoltaicModule_ProvideBindPhotovoltaicViewFactory(module);
  }

  /** Proxies {@link PhotovoltaicModule#provideBindPhotovoltaicView()}. */
  public static PhotovoltaicContract.View proxyProvideBindPhotovoltaicView(
      PhotovoltaicModule instance) {
    return instance.provideBindPhotovoltaicView();
  }
}
