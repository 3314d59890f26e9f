/*
 * Builds PhotovoltaicContract.Model instances for the object graph. Each get() call fetches a
 * PhotovoltaicModel from modelProvider, passes it to provideBindPhotovoltaicModel and rejects null
 * with a NullPointerException. create() assembles the factory from its module and provider, and
 * the proxy forwards an existing model to the module method, skipping the provider and the null
 * check.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.PhotovoltaicContract;
import com.eldetix.waterstationbuyer.mvp.model.PhotovoltaicModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhotovoltaicModule_ProvideBindPhotovoltaicModelFactory implements Factory<PhotovoltaicContract.Model> {
  private final PhotovoltaicModule module;

  private final Provider<PhotovoltaicModel> modelProvider;

  public PhotovoltaicModule_ProvideBindPhotovoltaicModelFactory(PhotovoltaicModule module,
      Provider<PhotovoltaicModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PhotovoltaicContract.Model get() {
    // The order matters: the provider is queried before the module method runs. Since that method
    // returns its argument as is, this check catches a null from the provider.
    return Preconditions.checkNotNull(
        module.provideBindPhotovoltaicModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PhotovoltaicContract.Model> create(PhotovoltaicModule module,
      Provider<PhotovoltaicModel> modelProvider) {
    return new PhotovoltaicModule_ProvideBindPhotovoltaicModelFactory(module, modelProvider);
  }

  /** Proxies {@link PhotovoltaicModule#provideBindPhotovoltaicModel(PhotovoltaicModel)}. */
  public static PhotovoltaicContract.Model proxyProvideBindPhotovoltaicModel(
      PhotovoltaicModule instance, PhotovoltaicModel model) {
    return instance.provideBindPhotovoltaicModel(model);
  }
}
