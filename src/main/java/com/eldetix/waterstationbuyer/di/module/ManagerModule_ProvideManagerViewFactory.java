/*
 * Hands Dagger the Manager View that the module was constructed with, checking on each get() that
 * it is not null.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.ManagerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagerModule_ProvideManagerViewFactory implements Factory<ManagerContract.View> {
  private final ManagerModule module;

  public ManagerModule_ProvideManagerViewFactory(ManagerModule module) {
    this.module = module;
  }

  @Override
  public ManagerContract.View get() {
    return Preconditions.checkNotNull(module.provideManagerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ManagerContract.View> create(ManagerModule module) {
    return new ManagerModule_ProvideManagerViewFactory(module);
  }

  /**
   * Calls the module with no null check, unlike get(), so a module built with a null View yields
   * null here.
   */
  public static ManagerContract.View proxyProvideManagerView(ManagerModule instance) {
    return instance.provideManagerView();
  }
}
