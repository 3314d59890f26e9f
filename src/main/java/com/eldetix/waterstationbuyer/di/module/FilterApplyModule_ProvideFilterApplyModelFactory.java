/*
 * Produces the filter-apply Model for a Dagger graph. get() fetches a FilterApplyModel from
 * modelProvider, passes it to FilterApplyModule.provideFilterApplyModel and null-checks the
 * result. create() pairs a module with a provider, and the static proxy calls the module method
 * with a caller-supplied model.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.FilterApplyContract;
import com.eldetix.waterstationbuyer.mvp.model.FilterApplyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilterApplyModule_ProvideFilterApplyModelFactory implements Factory<FilterApplyContract.Model> {
  private final FilterApplyModule module;

  /**
   * Called on each get() rather than at construction, so whether models are shared depends on how
   * this provider is scoped.
   */
  private final Provider<FilterApplyModel> modelProvider;

  public FilterApplyModule_ProvideFilterApplyModelFactory(FilterApplyModule module,
      Provider<FilterApplyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FilterApplyContract.Model get() {
    // Calls the provider, then the module method, and throws with this message if the result is
    // null.
    return Preconditions.checkNotNull(module.provideFilterApplyModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FilterApplyContract.Model> create(FilterApplyModule module,
      Provider<FilterApplyModel> modelProvider) {
    return new FilterApplyModule_ProvideFilterApplyModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link FilterApplyModule#provideFilterApplyModel(FilterApplyModel)}.
   */
  public static FilterApplyContract.Model proxyProvideFilterApplyModel(FilterApplyModule instance,
      FilterApplyModel model) {
    // No provider and no null check are involved on this path.
    return instance.provideFilterApplyModel(model);
  }
}
