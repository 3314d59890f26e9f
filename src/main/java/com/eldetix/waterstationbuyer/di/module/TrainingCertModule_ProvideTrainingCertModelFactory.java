/*
 * Supplies TrainingCertContract.Model to Dagger. It gets a TrainingCertModel from modelProvider
 * and passes it through TrainingCertModule.provideTrainingCertModel. create builds the factory,
 * and the static proxy calls the module without one.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.TrainingCertContract;
import com.eldetix.waterstationbuyer.mvp.model.TrainingCertModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrainingCertModule_ProvideTrainingCertModelFactory implements Factory<TrainingCertContract.Model> {
  private final TrainingCertModule module;

  private final Provider<TrainingCertModel> modelProvider;

  public TrainingCertModule_ProvideTrainingCertModelFactory(TrainingCertModule module,
      Provider<TrainingCertModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TrainingCertContract.Model get() {
    // The provider is called before the module, once per get(). A null from the module makes
    // checkNotNull throw a NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.provideTrainingCertModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TrainingCertContract.Model> create(TrainingCertModule module,
      Provider<TrainingCertModel> modelProvider) {
    return new TrainingCertModule_ProvideTrainingCertModelFactory(module, modelProvider);
  }

  /**
   * Uses a model supplied by the caller. There is no null check, so the module's result is
   * returned unchanged.
   */
  public static TrainingCertContract.Model proxyProvideTrainingCertModel(TrainingCertModule instance,
      TrainingCertModel model) {
    return instance.provideTrainingCertModel(model);
  }
}
