/*
 * Dagger factory that returns the SchoolSearchListContract.View stored in a
 * SchoolSearchListModule. It holds only the module, so every get returns whatever view the module
 * was constructed with. The static proxy calls the same module method without the null check.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.SchoolSearchListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SchoolSearchListModule_ProvideSchoolSearchListViewFactory implements Factory<SchoolSearchListContract.View> {
  private final SchoolSearchListModule module;

  public SchoolSearchListModule_ProvideSchoolSearchListViewFactory(
      SchoolSearchListModule module) {
    this.module = module;
  }

  @Override
  public SchoolSearchListContract.View get() {
    // A module built with a null view makes this throw NullPointerException instead of injecting
    // null.
    return Preconditions.checkNotNull(
        module.provideSchoolSearchListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SchoolSearchListContract.View> create(SchoolSearchListModule module) {
    return new SchoolSearchListModule_ProvideSchoolSearchListViewFactory(module);
  }

  /** Proxies {@link SchoolSearchListModule#provideSchoolSearchListView()}. */
  public static SchoolSearchListContract.View proxyProvideSchoolSearchListView(
      SchoolSearchListModule instance) {
    return instance.provideSchoolSearchListView();
  }
}
