/*
 * Exposes the view stored in KjtQuickRegisterModule to Dagger and guards each get() against null.
 * create wraps a module in a new factory. The static proxy returns the module's view directly,
 * with no check.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.KjtQuickRegisterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KjtQuickRegisterModule_ProvideKjtQuickRegisterViewFactory implements Factory<KjtQuickRegisterContract.View> {
  private final KjtQuickRegisterModule module;

  public KjtQuickRegisterModule_ProvideKjtQuickRegisterViewFactory(
      KjtQuickRegisterModule module) {
    this.module = module;
  }

  @Override
  public KjtQuickRegisterContract.View get() {
    // The module returns the exact view its constructor received, so constructing it with null
    // makes this call throw a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideKjtQuickRegisterView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<KjtQuickRegisterContract.View> create(KjtQuickRegisterModule module) {
    return new KjtQuickRegisterModule_ProvideKjtQuickRegisterViewFactory(module);
  }

  public static KjtQuickRegisterContract.View proxyProvideKjtQuickRegisterView(
      KjtQuickRegisterModule instance) {
    return instance.provideKjtQuickRegisterView();
  }
}
