/*
 * Supplies IntegralTaskContract.Model to Dagger. Each get() draws an IntegralTaskModel from the
 * provider, passes it through the module's provide method and refuses a null result. create joins
 * a module and a provider into a factory. The static proxy takes a model directly and skips both
 * the provider and the null check.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.IntegralTaskContract;
import com.eldetix.waterstationbuyer.mvp.model.IntegralTaskModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IntegralTaskModule_ProvideIntegralTaskModelFactory implements Factory<IntegralTaskContract.Model> {
  private final IntegralTaskModule module;

  private final Provider<IntegralTaskModel> modelProvider;

  public IntegralTaskModule_ProvideIntegralTaskModelFactory(IntegralTaskModule module,
      Provider<IntegralTaskModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IntegralTaskContract.Model get() {
    // The provider runs before the module method, so errors from building the model appear first.
    // A null return throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideIntegralTaskModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IntegralTaskContract.Model> create(IntegralTaskModule module,
      Provider<IntegralTaskModel> modelProvider) {
    return new IntegralTaskModule_ProvideIntegralTaskModelFactory(module, modelProvider);
  }

  public static IntegralTaskContract.Model proxyProvideIntegralTaskModel(IntegralTaskModule instance,
      IntegralTaskModel model) {
    return instance.provideIntegralTaskModel(model);
  }
}
