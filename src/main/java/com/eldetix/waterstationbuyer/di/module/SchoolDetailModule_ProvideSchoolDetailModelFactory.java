/*
 * Delivers SchoolDetailContract.Model: get() fetches a SchoolDetailModel from modelProvider,
 * passes it to SchoolDetailModule.provideSchoolDetailModel, which returns it unchanged, and throws
 * if the result is null.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.SchoolDetailContract;
import com.eldetix.waterstationbuyer.mvp.model.SchoolDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SchoolDetailModule_ProvideSchoolDetailModelFactory
    implements Factory<SchoolDetailContract.Model> {
  private final SchoolDetailModule module;

  /**
   * Read on every get(); no model is kept in this factory.
   */
  private final Provider<SchoolDetailModel> modelProvider;

  public SchoolDetailModule_ProvideSchoolDetailModelFactory(
      SchoolDetailModule module, Provider<SchoolDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SchoolDetailContract.Model get() {
    // Since the module returns its argument as is, a null here can only come from modelProvider
    // handing out null.
    return Preconditions.checkNotNull(
        module.provideSchoolDetailModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SchoolDetailContract.Model> create(
      SchoolDetailModule module, Provider<SchoolDetailModel> modelProvider) {
    return new SchoolDetailModule_ProvideSchoolDetailModelFactory(module, modelProvider);
  }

  /** Proxies {@link SchoolDetailModule#provideSchoolDetailModel(SchoolDetailModel)}. */
  public static SchoolDetailContract.Model proxyProvideSchoolDetailModel(
      SchoolDetailModule instance, SchoolDetailModel model) {
    // Skips the provider and the null check; the caller supplies the model.
    return instance.provideSchoolDetailModel(model);
  }
}
