/*
 * Builds VipBaseContract.Model in get by fetching a VipBaseModel from modelProvider and passing it
 * through VipBaseModule.provideVipBaseModel, which hands back the same object as the interface
 * type. The provider is asked on each get, so whether an instance is reused depends on how that
 * provider is set up.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.VipBaseContract;
import com.eldetix.waterstationbuyer.mvp.model.VipBaseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VipBaseModule_ProvideVipBaseModelFactory
    implements Factory<VipBaseContract.Model> {
  private final VipBaseModule module;

  private final Provider<VipBaseModel> modelProvider;

  public VipBaseModule_ProvideVipBaseModelFactory(
      VipBaseModule module, Provider<VipBaseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VipBaseContract.Model get() {
    // Keeps the non-null contract: a null result throws NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNull(
        module.provideVipBaseModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VipBaseContract.Model> create(
      VipBaseModule module, Provider<VipBaseModel> modelProvider) {
    return new VipBaseModule_ProvideVipBaseModelFactory(module, modelProvider);
  }

  /** Proxies {@link VipBaseModule#provideVipBaseModel(VipBaseModel)}. */
  public static VipBaseContract.Model proxyProvideVipBaseModel(
      VipBaseModule instance, VipBaseModel model) {
    return instance.provideVipBaseModel(model);
  }
}
