/*
 * Supplies WaterStationMapContract.View on every get by calling
 * WaterStationMapModule.provideWaterStationMonitorView, which returns the view held in the module;
 * a null view ends in NullPointerException with the fixed message.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.WaterStationMapContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WaterStationMapModule_ProvideWaterStationMonitorViewFactory
    implements Factory<WaterStationMapContract.View> {
  /**
   * The factory keeps no copy of the view, so each get reads it from the module.
   */
  private final WaterStationMapModule module;

  public WaterStationMapModule_ProvideWaterStationMonitorViewFactory(
      WaterStationMapModule module) {
    this.module = module;
  }

  @Override
  public WaterStationMapContract.View get() {
    return Preconditions.checkNotNull(
        module.provideWaterStationMonitorView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds the same factory as the constructor.
   */
  public static Factory<WaterStationMapContract.View> create(WaterStationMapModule module) {
    return new WaterStationMapModule_ProvideWaterStationMonitorViewFactory(module);
  }

  /** Proxies {@link WaterStationMapModule#provideWaterStationMonitorView()}. */
  public static WaterStationMapContract.View proxyProvideWaterStationMonitorView(
      WaterStationMapModule instance) {
    return instance.provideWaterStationMonitorView();
  }
}
