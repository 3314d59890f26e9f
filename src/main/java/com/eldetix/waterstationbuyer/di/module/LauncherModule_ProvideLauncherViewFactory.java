/*
 * Returns the view held by LauncherModule to Dagger and checks it for null on every get(). create
 * builds the factory. The static proxy reads the view without the check.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.LauncherContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LauncherModule_ProvideLauncherViewFactory implements Factory<LauncherContract.View> {
  private final LauncherModule module;

  public LauncherModule_ProvideLauncherViewFactory(LauncherModule module) {
    this.module = module;
  }

  @Override
  public LauncherContract.View get() {
    // LauncherModule returns its constructor argument unchanged, so a null view given there fails
    // here.
    return Preconditions.checkNotNull(
        module.provideLauncherView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LauncherContract.View> create(LauncherModule module) {
    return new LauncherModule_ProvideLauncherViewFactory(module);
  }

  public static LauncherContract.View proxyProvideLauncherView(LauncherModule instance) {
    return instance.provideLauncherView();
  }
}
