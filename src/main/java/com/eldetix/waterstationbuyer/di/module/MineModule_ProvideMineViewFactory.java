/*
 * Gives Dagger the Mine View stored in the module, with a null check on every get().
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.MineContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineModule_ProvideMineViewFactory implements Factory<MineContract.View> {
  private final MineModule module;

  public MineModule_ProvideMineViewFactory(MineModule module) {
    this.module = module;
  }

  @Override
  public MineContract.View get() {
    // Reads the module on each call; the factory keeps no View of its own.
    return Preconditions.checkNotNull(module.provideMineView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MineContract.View> create(MineModule module) {
    return new MineModule_ProvideMineViewFactory(module);
  }

  /**
   * Calls the module directly and returns its View without the null check that get() applies.
   */
  public static MineContract.View proxyProvideMineView(MineModule instance) {
    return instance.provideMineView();
  }
}
