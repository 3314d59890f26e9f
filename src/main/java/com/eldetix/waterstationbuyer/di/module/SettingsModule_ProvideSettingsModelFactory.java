package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.SettingsContract;
import com.eldetix.waterstationbuyer.mvp.model.SettingsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that exposes a SettingsModel as SettingsContract.Model. Each get call asks
 * modelProvider for a model and routes it through SettingsModule.provideSettingsModel, so instance
 * sharing follows the provider's scoping. The static proxy serves callers that already have a
 * SettingsModel and want the module's binding without the provider or the null check.
 */
public final class SettingsModule_ProvideSettingsModelFactory implements Factory<SettingsContract.Model> {
  private final SettingsModule module;

  /**
   * Read only inside get; it is the source of every model this factory returns.
   */
  private final Provider<SettingsModel> modelProvider;

  public SettingsModule_ProvideSettingsModelFactory(
      SettingsModule module, Provider<SettingsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SettingsContract.Model get() {
    // The order is: the provider supplies the model, the module maps it to the contract type, then
    // checkNotNull throws NullPointerException if the result is null.
    return Preconditions.checkNotNull(
        module.provideSettingsModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingsContract.Model> create(
      SettingsModule module, Provider<SettingsModel> modelProvider) {
    return new SettingsModule_ProvideSettingsModelFactory(module, modelProvider);
  }

  /** Proxies {@link SettingsModule#provideSettingsModel(SettingsModel)}. */
  public static SettingsContract.Model proxyProvideSettingsModel(
      SettingsModule instance, SettingsModel model) {
    return instance.provideSettingsModel(model);
  }
}
