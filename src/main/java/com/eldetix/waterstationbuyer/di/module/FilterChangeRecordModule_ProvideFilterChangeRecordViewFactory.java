/*
 * Supplies the filter change-record view to a Dagger graph by calling
 * FilterChangeRecordModule.provideFilterChangeRecordView(). get() wraps the call in a null check,
 * create() binds the factory to one module, and the static proxy calls the module method without
 * that check.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.FilterChangeRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterChangeRecordModule_ProvideFilterChangeRecordViewFactory implements Factory<FilterChangeRecordContract.View> {
  private final FilterChangeRecordModule module;

  public FilterChangeRecordModule_ProvideFilterChangeRecordViewFactory(
      FilterChangeRecordModule module) {
    this.module = module;
  }

  @Override
  public FilterChangeRecordContract.View get() {
    // A module built with a null view makes this throw, because the binding is not marked
    // @Nullable.
    return Preconditions.checkNotNull(module.provideFilterChangeRecordView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FilterChangeRecordContract.View> create(FilterChangeRecordModule module) {
    return new FilterChangeRecordModule_ProvideFilterChangeRecordViewFactory(module);
  }

  /**
   * Proxies {@link FilterChangeRecordModule#provideFilterChangeRecordView()}.
   */
  public static FilterChangeRecordContract.View proxyProvideFilterChangeRecordView(
      FilterChangeRecordModule instance) {
    // Hands back the stored view unchecked, so the result may be null.
    return instance.provideFilterChangeRecordView();
  }
}
