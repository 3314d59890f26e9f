/*
 * Supplies MaintainTypeContract.View by returning the view held by the MaintainTypeModule given to
 * the constructor, on each get call.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.MaintainTypeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MaintainTypeModule_ProvideMaintainTypeViewFactory implements Factory<MaintainTypeContract.View> {
  /**
   * The only state; it is never replaced after construction.
   */
  private final MaintainTypeModule module;

  public MaintainTypeModule_ProvideMaintainTypeViewFactory(MaintainTypeModule module) {
    this.module = module;
  }

  @Override
  public MaintainTypeContract.View get() {
    // The module returns its constructor argument, so a null view there throws a
    // NullPointerException here.
    return Preconditions.checkNotNull(
            module.provideMaintainTypeView(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MaintainTypeContract.View> create(MaintainTypeModule module) {
    return new MaintainTypeModule_ProvideMaintainTypeViewFactory(module);
  }

  public static MaintainTypeContract.View proxyProvideMaintainTypeView(MaintainTypeModule instance) {
    // No null check, unlike get.
    return instance.provideMaintainTypeView();
  }
}
