/*
 * Supplies MaintainManageContract.View by returning the view stored in the MaintainManageModule
 * given to the constructor, fetched again on each get call.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.MaintainManageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MaintainManageModule_ProvideMaintainManageViewFactory implements Factory<MaintainManageContract.View> {
  private final MaintainManageModule module;

  public MaintainManageModule_ProvideMaintainManageViewFactory(MaintainManageModule module) {
    this.module = module;
  }

  @Override
  public MaintainManageContract.View get() {
    // The module hands back its constructor argument, so building it with a null view makes this
    // throw a NullPointerException.
    return Preconditions.checkNotNull(
            module.provideMaintainManageView(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MaintainManageContract.View> create(MaintainManageModule module) {
    return new MaintainManageModule_ProvideMaintainManageViewFactory(module);
  }

  public static MaintainManageContract.View proxyProvideMaintainManageView(MaintainManageModule instance) {
    // Unlike get, returns null unchecked.
    return instance.provideMaintainManageView();
  }
}
