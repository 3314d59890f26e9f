/*
 * Supplies MaintainApplyContract.View by reading it back from the MaintainApplyModule passed to
 * the constructor, once per get call.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.MaintainApplyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MaintainApplyModule_ProvideMaintainApplyViewFactory implements Factory<MaintainApplyContract.View> {
  private final MaintainApplyModule module;

  public MaintainApplyModule_ProvideMaintainApplyViewFactory(MaintainApplyModule module) {
    this.module = module;
  }

  @Override
  public MaintainApplyContract.View get() {
    // The module returns the view given to its constructor, so a module built with null makes this
    // throw a NullPointerException.
    return Preconditions.checkNotNull(
            module.provideMaintainApplyView(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MaintainApplyContract.View> create(MaintainApplyModule module) {
    return new MaintainApplyModule_ProvideMaintainApplyViewFactory(module);
  }

  public static MaintainApplyContract.View proxyProvideMaintainApplyView(MaintainApplyModule instance) {
    // Returns the module's view directly, null included.
    return instance.provideMaintainApplyView();
  }
}
