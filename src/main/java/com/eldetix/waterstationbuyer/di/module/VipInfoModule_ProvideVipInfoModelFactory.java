/*
 * Provides VipInfoContract.Model: get takes a VipInfoModel from modelProvider and hands it to
 * VipInfoModule.provideVipInfoModel, which returns the same object, then fails with
 * NullPointerException if the result is null. The static create builds the same factory, while the
 * proxy calls the module with a caller-given model and does no check.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.VipInfoContract;
import com.eldetix.waterstationbuyer.mvp.model.VipInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VipInfoModule_ProvideVipInfoModelFactory
    implements Factory<VipInfoContract.Model> {
  private final VipInfoModule module;

  /**
   * Queried inside get each time rather than once at construction.
   */
  private final Provider<VipInfoModel> modelProvider;

  public VipInfoModule_ProvideVipInfoModelFactory(
      VipInfoModule module, Provider<VipInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VipInfoContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideVipInfoModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VipInfoContract.Model> create(
      VipInfoModule module, Provider<VipInfoModel> modelProvider) {
    return new VipInfoModule_ProvideVipInfoModelFactory(module, modelProvider);
  }

  /** Proxies {@link VipInfoModule#provideVipInfoModel(VipInfoModel)}. */
  public static VipInfoContract.Model proxyProvideVipInfoModel(
      VipInfoModule instance, VipInfoModel model) {
    return instance.provideVipInfoModel(model);
  }
}
