/*
 * Supplies RegionContract.Model. get() pulls a RegionModel from modelProvider, passes it to
 * provideRegionModel and throws on null. create() assembles the factory from module and provider,
 * and the proxy applies the module method to a caller's model without provider or check.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.RegionContract;
import com.eldetix.waterstationbuyer.mvp.model.RegionModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegionModule_ProvideRegionModelFactory implements Factory<RegionContract.Model> {
  private final RegionModule module;

  private final Provider<RegionModel> modelProvider;

  public RegionModule_ProvideRegionModelFactory(RegionModule module,
      Provider<RegionModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RegionContract.Model get() {
    // provideRegionModel returns the model it is given, so this check catches a null from
    // modelProvider and reports it with the message below.
    return Preconditions.checkNotNull(
        module.provideRegionModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegionContract.Model> create(RegionModule module,
      Provider<RegionModel> modelProvider) {
    return new RegionModule_ProvideRegionModelFactory(module, modelProvider);
  }

  /** Proxies {@link RegionModule#provideRegionModel(RegionModel)}. */
  public static RegionContract.Model proxyProvideRegionModel(RegionModule instance,
      RegionModel model) {
    return instance.provideRegionModel(model);
  }
}
