/*
 * Gives Dagger the view held by IntegralTaskModule and checks it for null on every get(). create
 * builds the factory from a module. The static proxy returns the view without that check.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.IntegralTaskContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IntegralTaskModule_ProvideIntegralTaskViewFactory implements Factory<IntegralTaskContract.View> {
  private final IntegralTaskModule module;

  public IntegralTaskModule_ProvideIntegralTaskViewFactory(IntegralTaskModule module) {
    this.module = module;
  }

  @Override
  public IntegralTaskContract.View get() {
    // IntegralTaskModule returns its constructor argument unchanged, so a null view passed there
    // causes a NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideIntegralTaskView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IntegralTaskContract.View> create(IntegralTaskModule module) {
    return new IntegralTaskModule_ProvideIntegralTaskViewFactory(module);
  }

  public static IntegralTaskContract.View proxyProvideIntegralTaskView(IntegralTaskModule instance) {
    return instance.provideIntegralTaskView();
  }
}
