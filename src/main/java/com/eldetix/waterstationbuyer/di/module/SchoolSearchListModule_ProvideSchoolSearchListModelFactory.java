/*
 * Dagger factory that gets a SchoolSearchListModel from its provider and passes it through
 * SchoolSearchListModule so it is exposed as SchoolSearchListContract.Model. Each get asks the
 * provider again, so whether callers share one model instance depends on how that provider is
 * scoped. The static proxy is for callers that already hold a model; it skips both the provider
 * and the null check.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.SchoolSearchListContract;
import com.eldetix.waterstationbuyer.mvp.model.SchoolSearchListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SchoolSearchListModule_ProvideSchoolSearchListModelFactory implements Factory<SchoolSearchListContract.Model> {
  private final SchoolSearchListModule module;

  /**
   * Supplies the concrete model on every get call, and is read only there.
   */
  private final Provider<SchoolSearchListModel> modelProvider;

  public SchoolSearchListModule_ProvideSchoolSearchListModelFactory(
      SchoolSearchListModule module, Provider<SchoolSearchListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SchoolSearchListContract.Model get() {
    // The provider is called first, then the module method; a null from either path ends in a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSchoolSearchListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SchoolSearchListContract.Model> create(
      SchoolSearchListModule module, Provider<SchoolSearchListModel> modelProvider) {
    return new SchoolSearchListModule_ProvideSchoolSearchListModelFactory(module, modelProvider);
  }

  /** Proxies {@link SchoolSearchListModule#provideSchoolSearchListModel(SchoolSearchListModel)}. */
  public static SchoolSearchListContract.Model proxyProvideSchoolSearchListModel(
      SchoolSearchListModule instance, SchoolSearchListModel model) {
    return instance.provideSchoolSearchListModel(model);
  }
}
