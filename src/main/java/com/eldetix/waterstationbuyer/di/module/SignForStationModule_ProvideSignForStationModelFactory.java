/*
 * Dagger factory that asks modelProvider for a SignForStationModel on each get and passes it
 * through SignForStationModule so it is exposed as SignForStationContract.Model. Whether repeated
 * calls return one shared model depends on the provider's scoping. The static proxy is for callers
 * that already hold a model; it uses the module binding but skips both the provider and the null
 * check.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.SignForStationContract;
import com.eldetix.waterstationbuyer.mvp.model.SignForStationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignForStationModule_ProvideSignForStationModelFactory implements Factory<SignForStationContract.Model> {
  private final SignForStationModule module;

  /**
   * The only source of the concrete model, consulted each time get runs.
   */
  private final Provider<SignForStationModel> modelProvider;

  public SignForStationModule_ProvideSignForStationModelFactory(
      SignForStationModule module, Provider<SignForStationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SignForStationContract.Model get() {
    // If the module method yields null, checkNotNull throws NullPointerException with the message
    // below rather than letting null reach a presenter.
    return Preconditions.checkNotNull(
        module.provideSignForStationModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SignForStationContract.Model> create(
      SignForStationModule module, Provider<SignForStationModel> modelProvider) {
    return new SignForStationModule_ProvideSignForStationModelFactory(module, modelProvider);
  }

  /** Proxies {@link SignForStationModule#provideSignForStationModel(SignForStationModel)}. */
  public static SignForStationContract.Model proxyProvideSignForStationModel(
      SignForStationModule instance, SignForStationModel model) {
    return instance.provideSignForStationModel(model);
  }
}
