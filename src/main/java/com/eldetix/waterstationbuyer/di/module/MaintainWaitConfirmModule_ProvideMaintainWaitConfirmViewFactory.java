/*
 * Supplies MaintainWaitConfirmContract.View by returning the view stored in the
 * MaintainWaitConfirmModule passed to the constructor, read again on each get call.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.MaintainWaitConfirmContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MaintainWaitConfirmModule_ProvideMaintainWaitConfirmViewFactory implements Factory<MaintainWaitConfirmContract.View> {
  private final MaintainWaitConfirmModule module;

  public MaintainWaitConfirmModule_ProvideMaintainWaitConfirmViewFactory(
      MaintainWaitConfirmModule module) {
    this.module = module;
  }

  @Override
  public MaintainWaitConfirmContract.View get() {
    // The module returns its constructor argument unchanged, so a module built with null makes
    // this throw a NullPointerException with the message below.
    return Preconditions.checkNotNull(
            module.provideMaintainWaitConfirmView(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MaintainWaitConfirmContract.View> create(MaintainWaitConfirmModule module) {
    return new MaintainWaitConfirmModule_ProvideMaintainWaitConfirmViewFactory(module);
  }

  public static MaintainWaitConfirmContract.View proxyProvideMaintainWaitConfirmView(
      MaintainWaitConfirmModule instance) {
    // Returns the view directly, null included.
    return instance.provideMaintainWaitConfirmView();
  }
}
