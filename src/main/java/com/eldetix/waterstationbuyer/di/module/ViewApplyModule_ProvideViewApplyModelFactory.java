/*
 * Produces ViewApplyContract.Model: get obtains a ViewApplyModel from modelProvider, passes it to
 * ViewApplyModule.provideViewApplyModel, which returns the same object, and checks that the result
 * is not null. The create method and the constructor do the same wiring, while the static proxy
 * skips both the provider and the null check.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.ViewApplyContract;
import com.eldetix.waterstationbuyer.mvp.model.ViewApplyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewApplyModule_ProvideViewApplyModelFactory
    implements Factory<ViewApplyContract.Model> {
  private final ViewApplyModule module;

  /**
   * Not called until get runs, so building this factory creates no model.
   */
  private final Provider<ViewApplyModel> modelProvider;

  public ViewApplyModule_ProvideViewApplyModelFactory(
      ViewApplyModule module, Provider<ViewApplyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ViewApplyContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideViewApplyModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ViewApplyContract.Model> create(
      ViewApplyModule module, Provider<ViewApplyModel> modelProvider) {
    return new ViewApplyModule_ProvideViewApplyModelFactory(module, modelProvider);
  }

  /** Proxies {@link ViewApplyModule#provideViewApplyModel(ViewApplyModel)}. */
  public static ViewApplyContract.Model proxyProvideViewApplyModel(
      ViewApplyModule instance, ViewApplyModel model) {
    // The caller supplies the model itself, and a null argument is returned as null.
    return instance.provideViewApplyModel(model);
  }
}
