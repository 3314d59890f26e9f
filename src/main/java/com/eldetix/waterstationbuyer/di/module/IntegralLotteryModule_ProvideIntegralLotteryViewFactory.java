/*
 * Exposes the view held by IntegralLotteryModule to Dagger and guards every get() against a null
 * result. create builds the factory around a module. The static proxy returns the module's view
 * with no check.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.IntegralLotteryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IntegralLotteryModule_ProvideIntegralLotteryViewFactory implements Factory<IntegralLotteryContract.View> {
  private final IntegralLotteryModule module;

  public IntegralLotteryModule_ProvideIntegralLotteryViewFactory(IntegralLotteryModule module) {
    this.module = module;
  }

  @Override
  public IntegralLotteryContract.View get() {
    // The module returns the exact object its constructor received, so a module built with null
    // fails here with a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideIntegralLotteryView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IntegralLotteryContract.View> create(IntegralLotteryModule module) {
    return new IntegralLotteryModule_ProvideIntegralLotteryViewFactory(module);
  }

  public static IntegralLotteryContract.View proxyProvideIntegralLotteryView(
      IntegralLotteryModule instance) {
    return instance.provideIntegralLotteryView();
  }
}
