/*
 * Returns the repair-confirm View held by RepairConfirmModule, calling provideRepairConfirmView
 * afresh each time get() runs.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.RepairConfirmContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepairConfirmModule_ProvideRepairConfirmViewFactory
    implements Factory<RepairConfirmContract.View> {
  private final RepairConfirmModule module;

  public RepairConfirmModule_ProvideRepairConfirmViewFactory(RepairConfirmModule module) {
    this.module = module;
  }

  @Override
  public RepairConfirmContract.View get() {
    // Null is rejected here with NullPointerException, so a module built with a null view fails at
    // the point the view is requested.
    return Preconditions.checkNotNull(
        module.provideRepairConfirmView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RepairConfirmContract.View> create(RepairConfirmModule module) {
    return new RepairConfirmModule_ProvideRepairConfirmViewFactory(module);
  }

  /** Proxies {@link RepairConfirmModule#provideRepairConfirmView()}. */
  public static RepairConfirmContract.View proxyProvideRepairConfirmView(
      RepairConfirmModule instance) {
    // Bypasses that check and returns the module's view directly.
    return instance.provideRepairConfirmView();
  }
}
