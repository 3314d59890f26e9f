/*
 * Produces the evaluate-details Model for a Dagger graph. get() asks modelProvider for an
 * EvaluateDetailsModel, passes it through EvaluateDetailsModule.provideEvaluateDetailsModel and
 * null-checks the result. create() pairs one module with one provider, and the static proxy takes
 * a model from the caller, skipping both the provider and the check.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.EvaluateDetailsContract;
import com.eldetix.waterstationbuyer.mvp.model.EvaluateDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EvaluateDetailsModule_ProvideEvaluateDetailsModelFactory implements Factory<EvaluateDetailsContract.Model> {
  private final EvaluateDetailsModule module;

  /**
   * Queried on each get() call rather than at construction, so the model is built only when first
   * needed, and whether it is reused depends on how that provider is scoped.
   */
  private final Provider<EvaluateDetailsModel> modelProvider;

  public EvaluateDetailsModule_ProvideEvaluateDetailsModelFactory(EvaluateDetailsModule module,
      Provider<EvaluateDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EvaluateDetailsContract.Model get() {
    // The provider is called before the module method; a null result makes Preconditions throw
    // with this message.
    return Preconditions.checkNotNull(module.provideEvaluateDetailsModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EvaluateDetailsContract.Model> create(EvaluateDetailsModule module,
      Provider<EvaluateDetailsModel> modelProvider) {
    return new EvaluateDetailsModule_ProvideEvaluateDetailsModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link EvaluateDetailsModule#provideEvaluateDetailsModel(EvaluateDetailsModel)}.
   */
  public static EvaluateDetailsContract.Model proxyProvideEvaluateDetailsModel(
      EvaluateDetailsModule instance, EvaluateDetailsModel model) {
    // No null check here, so a null model passes straight back to the caller.
    return instance.provideEvaluateDetailsModel(model);
  }
}
