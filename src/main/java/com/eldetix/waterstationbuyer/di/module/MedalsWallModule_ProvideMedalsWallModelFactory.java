/*
 * Builds the MedalsWall Model for Dagger by chaining two steps on each get(): fetch a
 * MedalsWallModel from the provider, then pass it through the module's provide method. The factory
 * itself caches nothing, so how often a new model is made depends on the provider it was given.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.MedalsWallContract;
import com.eldetix.waterstationbuyer.mvp.model.MedalsWallModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MedalsWallModule_ProvideMedalsWallModelFactory implements Factory<MedalsWallContract.Model> {
  private final MedalsWallModule module;

  private final Provider<MedalsWallModel> modelProvider;

  public MedalsWallModule_ProvideMedalsWallModelFactory(
      MedalsWallModule module, Provider<MedalsWallModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MedalsWallContract.Model get() {
    return Preconditions.checkNotNull(module.provideMedalsWallModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MedalsWallContract.Model> create(
      MedalsWallModule module, Provider<MedalsWallModel> modelProvider) {
    return new MedalsWallModule_ProvideMedalsWallModelFactory(module, modelProvider);
  }

  public static MedalsWallContract.Model proxyProvideMedalsWallModel(
      MedalsWallModule instance, MedalsWallModel model) {
    // Skips both the provider and the null check; the caller supplies the model directly.
    return instance.provideMedalsWallModel(model);
  }
}
