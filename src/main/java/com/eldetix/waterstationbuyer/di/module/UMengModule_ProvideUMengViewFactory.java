/*
 * Gives Dagger the UMengContract.View held by the UMengModule in module. This needs no other
 * dependency.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.UMengContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UMengModule_ProvideUMengViewFactory implements Factory<UMengContract.View> {
  private final UMengModule module;

  public UMengModule_ProvideUMengViewFactory(UMengModule module) {
    this.module = module;
  }

  @Override
  public UMengContract.View get() {
    // Returns the stored view. If it is null, a NullPointerException carrying the message text is
    // thrown.
    return Preconditions.checkNotNull(module.provideUMengView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UMengContract.View> create(UMengModule module) {
    return new UMengModule_ProvideUMengViewFactory(module);
  }

  /**
   * Returns the module's view directly, skipping the null check.
   */
  public static UMengContract.View proxyProvideUMengView(UMengModule instance) {
    return instance.provideUMengView();
  }
}
