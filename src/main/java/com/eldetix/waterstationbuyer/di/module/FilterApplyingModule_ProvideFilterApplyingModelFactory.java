/*
 * Produces the filter-applying Model for a Dagger graph. Each get() obtains a FilterApplyingModel
 * from modelProvider, feeds it to FilterApplyingModule.provideFilterApplyingModel and null-checks
 * the return value. create() builds a factory from a module and a provider, and the static proxy
 * calls the module method with a model the caller supplies.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.FilterApplyingContract;
import com.eldetix.waterstationbuyer.mvp.model.FilterApplyingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilterApplyingModule_ProvideFilterApplyingModelFactory implements Factory<FilterApplyingContract.Model> {
  private final FilterApplyingModule module;

  /**
   * Resolved inside get() only, so creating this factory builds no model; how often a new model
   * appears depends on the provider's scope.
   */
  private final Provider<FilterApplyingModel> modelProvider;

  public FilterApplyingModule_ProvideFilterApplyingModelFactory(FilterApplyingModule module,
      Provider<FilterApplyingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FilterApplyingContract.Model get() {
    // A null result from the module method makes this throw a NullPointerException with the given
    // message.
    return Preconditions.checkNotNull(module.provideFilterApplyingModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FilterApplyingContract.Model> create(FilterApplyingModule module,
      Provider<FilterApplyingModel> modelProvider) {
    return new FilterApplyingModule_ProvideFilterApplyingModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link FilterApplyingModule#provideFilterApplyingModel(FilterApplyingModel)}.
   */
  public static FilterApplyingContract.Model proxyProvideFilterApplyingModel(
      FilterApplyingModule instance, FilterApplyingModel model) {
    // Skips both the provider and the null check.
    return instance.provideFilterApplyingModel(model);
  }
}
