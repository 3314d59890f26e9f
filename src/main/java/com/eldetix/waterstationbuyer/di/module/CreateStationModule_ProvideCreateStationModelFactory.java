/*
 * Supplies CreateStationContract.Model to the dependency graph. Every get() pulls a
 * CreateStationModel from the provider, lets the module's provideCreateStationModel choose the
 * result, and throws on null. create pairs module and provider, and proxyProvideCreateStationModel
 * calls the module directly for a model already in hand.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.CreateStationContract;
import com.eldetix.waterstationbuyer.mvp.model.CreateStationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateStationModule_ProvideCreateStationModelFactory implements Factory<CreateStationContract.Model> {
  private final CreateStationModule module;

  /**
   * Consulted on each get() before the module method runs.
   */
  private final Provider<CreateStationModel> modelProvider;

  public CreateStationModule_ProvideCreateStationModelFactory(CreateStationModule module,
      Provider<CreateStationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CreateStationContract.Model get() {
    // Null from the module makes checkNotNull throw NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideCreateStationModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreateStationContract.Model> create(CreateStationModule module,
      Provider<CreateStationModel> modelProvider) {
    return new CreateStationModule_ProvideCreateStationModelFactory(module, modelProvider);
  }

  public static CreateStationContract.Model proxyProvideCreateStationModel(CreateStationModule instance,
      CreateStationModel model) {
    return instance.provideCreateStationModel(model);
  }
}
