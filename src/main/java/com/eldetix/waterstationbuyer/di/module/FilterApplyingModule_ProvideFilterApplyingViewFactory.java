/*
 * Supplies the filter-applying view to a Dagger graph through
 * FilterApplyingModule.provideFilterApplyingView(). get() null-checks the view, create() binds the
 * factory to one module, and the static proxy returns the view directly.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.FilterApplyingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterApplyingModule_ProvideFilterApplyingViewFactory implements Factory<FilterApplyingContract.View> {
  private final FilterApplyingModule module;

  public FilterApplyingModule_ProvideFilterApplyingViewFactory(FilterApplyingModule module) {
    this.module = module;
  }

  @Override
  public FilterApplyingContract.View get() {
    // Throws with this message when the module holds a null view.
    return Preconditions.checkNotNull(module.provideFilterApplyingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FilterApplyingContract.View> create(FilterApplyingModule module) {
    return new FilterApplyingModule_ProvideFilterApplyingViewFactory(module);
  }

  /**
   * Proxies {@link FilterApplyingModule#provideFilterApplyingView()}.
   */
  public static FilterApplyingContract.View proxyProvideFilterApplyingView(
      FilterApplyingModule instance) {
    // Returns the stored view without checking it, so null passes through.
    return instance.provideFilterApplyingView();
  }
}
