/*
 * Supplies the UpdateInfoContract.View binding by calling UpdateInfoModule.provideUpdateInfoView
 * on every get, and rejects a null result with a NullPointerException that carries the fixed
 * message.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.UpdateInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdateInfoModule_ProvideUpdateInfoViewFactory implements Factory<UpdateInfoContract.View> {
  /**
   * The factory keeps no cached view, so the module's provide method runs again on each get.
   */
  private final UpdateInfoModule module;

  public UpdateInfoModule_ProvideUpdateInfoViewFactory(UpdateInfoModule module) {
    this.module = module;
  }

  @Override
  public UpdateInfoContract.View get() {
    return Preconditions.checkNotNull(
        module.provideUpdateInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UpdateInfoContract.View> create(UpdateInfoModule module) {
    return new UpdateInfoModule_ProvideUpdateInfoViewFactory(module);
  }

  /** Proxies {@link UpdateInfoModule#provideUpdateInfoView()}. */
  public static UpdateInfoContract.View proxyProvideUpdateInfoView(UpdateInfoModule instance) {
    // Calls the module directly, without the null check that get applies.
    return instance.provideUpdateInfoView();
  }
}
