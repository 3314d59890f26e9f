/*
 * Hands Dagger the IntegralFetchWaterContract.View by asking the held IntegralFetchWaterModule for
 * it on each get() call. create wraps a module in a new factory. The static proxy method calls the
 * module directly and skips the null check.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.IntegralFetchWaterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IntegralFetchWaterModule_ProvideIntegralFetchWaterViewFactory implements Factory<IntegralFetchWaterContract.View> {
  private final IntegralFetchWaterModule module;

  public IntegralFetchWaterModule_ProvideIntegralFetchWaterViewFactory(
      IntegralFetchWaterModule module) {
    this.module = module;
  }

  @Override
  public IntegralFetchWaterContract.View get() {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // the graph never hands a null view to its consumers.
    return Preconditions.checkNotNull(
        module.provideIntegralFetchWaterView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IntegralFetchWaterContract.View> create(
      IntegralFetchWaterModule module) {
    return new IntegralFetchWaterModule_ProvideIntegralFetchWaterViewFactory(module);
  }

  public static IntegralFetchWaterContract.View proxyProvideIntegralFetchWaterView(
      IntegralFetchWaterModule instance) {
    return instance.provideIntegralFetchWaterView();
  }
}
