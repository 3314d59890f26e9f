/*
 * Gives Dagger the MedalsWall View stored in the module, enforcing on each get() that the module
 * does not return null.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.MedalsWallContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MedalsWallModule_ProvideMedalsWallViewFactory implements Factory<MedalsWallContract.View> {
  private final MedalsWallModule module;

  public MedalsWallModule_ProvideMedalsWallViewFactory(MedalsWallModule module) {
    this.module = module;
  }

  @Override
  public MedalsWallContract.View get() {
    // For example, a MedalsWallModule built with a null View makes this call throw
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideMedalsWallView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MedalsWallContract.View> create(MedalsWallModule module) {
    return new MedalsWallModule_ProvideMedalsWallViewFactory(module);
  }

  public static MedalsWallContract.View proxyProvideMedalsWallView(MedalsWallModule instance) {
    return instance.provideMedalsWallView();
  }
}
