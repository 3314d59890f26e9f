/*
 * Gives Dagger a UMengContract.Model. It takes a UMengModel from modelProvider and sends it
 * through UMengModule.provideUMengModel. The static proxy calls that module method directly.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.UMengContract;
import com.eldetix.waterstationbuyer.mvp.model.UMengModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UMengModule_ProvideUMengModelFactory implements Factory<UMengContract.Model> {
  private final UMengModule module;

  private final Provider<UMengModel> modelProvider;

  public UMengModule_ProvideUMengModelFactory(UMengModule module,
      Provider<UMengModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UMengContract.Model get() {
    // The model is fetched first, then passed to the module. A null result causes checkNotNull to
    // throw a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideUMengModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UMengContract.Model> create(UMengModule module,
      Provider<UMengModel> modelProvider) {
    return new UMengModule_ProvideUMengModelFactory(module, modelProvider);
  }

  /**
   * No null check is made here, unlike get().
   */
  public static UMengContract.Model proxyProvideUMengModel(UMengModule instance, UMengModel model) {
    return instance.provideUMengModel(model);
  }
}
