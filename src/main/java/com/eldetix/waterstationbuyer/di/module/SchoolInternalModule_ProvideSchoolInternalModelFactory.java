/*
 * Supplies SchoolInternalContract.Model: get() asks modelProvider for a SchoolInternalModel,
 * passes it through SchoolInternalModule.provideSchoolInternalModel, which hands it back
 * unchanged, and throws NullPointerException if the outcome is null.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.SchoolInternalContract;
import com.eldetix.waterstationbuyer.mvp.model.SchoolInternalModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SchoolInternalModule_ProvideSchoolInternalModelFactory
    implements Factory<SchoolInternalContract.Model> {
  private final SchoolInternalModule module;

  /**
   * Queried afresh on each get(); whether that yields a new model is up to the provider.
   */
  private final Provider<SchoolInternalModel> modelProvider;

  public SchoolInternalModule_ProvideSchoolInternalModelFactory(
      SchoolInternalModule module, Provider<SchoolInternalModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SchoolInternalContract.Model get() {
    // Because the module returns its argument as is, a null result can only mean modelProvider
    // produced null.
    return Preconditions.checkNotNull(
        module.provideSchoolInternalModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SchoolInternalContract.Model> create(
      SchoolInternalModule module, Provider<SchoolInternalModel> modelProvider) {
    return new SchoolInternalModule_ProvideSchoolInternalModelFactory(module, modelProvider);
  }

  /** Proxies {@link SchoolInternalModule#provideSchoolInternalModel(SchoolInternalModel)}. */
  public static SchoolInternalContract.Model proxyProvideSchoolInternalModel(
      SchoolInternalModule instance, SchoolInternalModel model) {
    // Static form for callers already holding a model; no provider call and no null check.
    return instance.provideSchoolInternalModel(model);
  }
}
