/*
 * Hands the MyCard view held by a MyCardModule to Dagger. get() fails with the message below if
 * the module returns null, create() only wraps a module, and the proxy calls provideMyCardView
 * with no null check.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.MyCardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyCardModule_ProvideMyCardViewFactory implements Factory<MyCardContract.View> {
  private final MyCardModule module;

  public MyCardModule_ProvideMyCardViewFactory(MyCardModule module) {
    this.module = module;
  }

  @Override
  public MyCardContract.View get() {
    // A view that reached the module as null is caught here when it is requested, not when the
    // module was built.
    return Preconditions.checkNotNull(
        module.provideMyCardView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyCardContract.View> create(MyCardModule module) {
    return new MyCardModule_ProvideMyCardViewFactory(module);
  }

  /** Proxies {@link MyCardModule#provideMyCardView()}. */
  public static MyCardContract.View proxyProvideMyCardView(MyCardModule instance) {
    return instance.provideMyCardView();
  }
}
