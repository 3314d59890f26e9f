/*
 * Supplies the filter-apply view to a Dagger graph by calling
 * FilterApplyModule.provideFilterApplyView(). get() null-checks the view, create() binds the
 * factory to one module, and the static proxy skips the check.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.FilterApplyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterApplyModule_ProvideFilterApplyViewFactory implements Factory<FilterApplyContract.View> {
  private final FilterApplyModule module;

  public FilterApplyModule_ProvideFilterApplyViewFactory(FilterApplyModule module) {
    this.module = module;
  }

  @Override
  public FilterApplyContract.View get() {
    // Fails with this message if the module was built with a null view.
    return Preconditions.checkNotNull(module.provideFilterApplyView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FilterApplyContract.View> create(FilterApplyModule module) {
    return new FilterApplyModule_ProvideFilterApplyViewFactory(module);
  }

  /**
   * Proxies {@link FilterApplyModule#provideFilterApplyView()}.
   */
  public static FilterApplyContract.View proxyProvideFilterApplyView(FilterApplyModule instance) {
    // Returns the module's view as is, even when it is null.
    return instance.provideFilterApplyView();
  }
}
