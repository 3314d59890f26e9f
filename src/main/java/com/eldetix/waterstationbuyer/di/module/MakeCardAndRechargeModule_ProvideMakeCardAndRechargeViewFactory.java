/*
 * Supplies the MakeCardAndRecharge screen's View to Dagger by asking the module instance it was
 * built with. get() wraps the module call in a null check, create() builds a factory, and the
 * static proxy method calls the module directly.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.MakeCardAndRechargeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MakeCardAndRechargeModule_ProvideMakeCardAndRechargeViewFactory implements Factory<MakeCardAndRechargeContract.View> {
  private final MakeCardAndRechargeModule module;

  public MakeCardAndRechargeModule_ProvideMakeCardAndRechargeViewFactory(
      MakeCardAndRechargeModule module) {
    this.module = module;
  }

  @Override
  public MakeCardAndRechargeContract.View get() {
    // Calls the module on every get() and throws NullPointerException with this message if it
    // returns null.
    return Preconditions.checkNotNull(module.provideMakeCardAndRechargeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MakeCardAndRechargeContract.View> create(MakeCardAndRechargeModule module) {
    return new MakeCardAndRechargeModule_ProvideMakeCardAndRechargeViewFactory(module);
  }

  public static MakeCardAndRechargeContract.View proxyProvideMakeCardAndRechargeView(
      MakeCardAndRechargeModule instance) {
    return instance.provideMakeCardAndRechargeView();
  }
}
