/*
 * Produces the filter change-record Model for a Dagger graph. get() requests a
 * FilterChangeRecordModel from modelProvider, passes it to
 * FilterChangeRecordModule.provideFilterChangeRecordModel and null-checks the result. create()
 * wires one module and one provider into a factory, and the static proxy calls the module method
 * with a model the caller supplies, skipping the provider and the check.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.FilterChangeRecordContract;
import com.eldetix.waterstationbuyer.mvp.model.FilterChangeRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilterChangeRecordModule_ProvideFilterChangeRecordModelFactory implements Factory<FilterChangeRecordContract.Model> {
  private final FilterChangeRecordModule module;

  /**
   * Queried inside get(), not at construction, so no model exists until the first get(); whether
   * later calls reuse that model depends on the provider's scope.
   */
  private final Provider<FilterChangeRecordModel> modelProvider;

  public FilterChangeRecordModule_ProvideFilterChangeRecordModelFactory(
      FilterChangeRecordModule module, Provider<FilterChangeRecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FilterChangeRecordContract.Model get() {
    // Calls the provider first, then the module method, and throws with this message if the result
    // is null.
    return Preconditions.checkNotNull(module.provideFilterChangeRecordModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FilterChangeRecordContract.Model> create(FilterChangeRecordModule module,
      Provider<FilterChangeRecordModel> modelProvider) {
    return new FilterChangeRecordModule_ProvideFilterChangeRecordModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link FilterChangeRecordModule#provideFilterChangeRecordModel(FilterChangeRecordModel)}.
   */
  public static FilterChangeRecordContract.Model proxyProvideFilterChangeRecordModel(
      FilterChangeRecordModule instance, FilterChangeRecordModel model) {
    // Returns the module's result with no null check.
    return instance.provideFilterChangeRecordModel(model);
  }
}
