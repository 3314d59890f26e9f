/*
 * Supplies MaintainRecordContract.View by returning the view held by the MaintainRecordModule
 * passed to the constructor.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.MaintainRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MaintainRecordModule_ProvideMaintainRecordViewFactory implements Factory<MaintainRecordContract.View> {
  private final MaintainRecordModule module;

  public MaintainRecordModule_ProvideMaintainRecordViewFactory(MaintainRecordModule module) {
    this.module = module;
  }

  @Override
  public MaintainRecordContract.View get() {
    // Because the module returns its constructor argument as is, a module built with null makes
    // this throw a NullPointerException instead of injecting null.
    return Preconditions.checkNotNull(
            module.provideMaintainRecordView(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MaintainRecordContract.View> create(MaintainRecordModule module) {
    return new MaintainRecordModule_ProvideMaintainRecordViewFactory(module);
  }

  public static MaintainRecordContract.View proxyProvideMaintainRecordView(MaintainRecordModule instance) {
    // Bypasses the null check in get.
    return instance.provideMaintainRecordView();
  }
}
