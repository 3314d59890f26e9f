/*
 * Gives Dagger the view stored in IntegralListModule and checks on every get() that it is not
 * null. create builds the factory. The static proxy reads the view directly, without the check.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.IntegralListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IntegralListModule_ProvideIntegralListViewFactory implements Factory<IntegralListContract.View> {
  private final IntegralListModule module;

  public IntegralListModule_ProvideIntegralListViewFactory(IntegralListModule module) {
    this.module = module;
  }

  @Override
  public IntegralListContract.View get() {
    // IntegralListModule returns exactly what its constructor received, so a module built with a
    // null view fails here with a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideIntegralListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IntegralListContract.View> create(IntegralListModule module) {
    return new IntegralListModule_ProvideIntegralListViewFactory(module);
  }

  public static IntegralListContract.View proxyProvideIntegralListView(IntegralListModule instance) {
    return instance.provideIntegralListView();
  }
}
