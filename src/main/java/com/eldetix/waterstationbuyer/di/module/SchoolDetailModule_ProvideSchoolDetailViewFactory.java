/*
 * Gives out the school-detail View by asking SchoolDetailModule.provideSchoolDetailView on each
 * get(), which returns the view passed to the module's constructor.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.SchoolDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SchoolDetailModule_ProvideSchoolDetailViewFactory
    implements Factory<SchoolDetailContract.View> {
  private final SchoolDetailModule module;

  public SchoolDetailModule_ProvideSchoolDetailViewFactory(SchoolDetailModule module) {
    this.module = module;
  }

  @Override
  public SchoolDetailContract.View get() {
    // A module built with a null view makes this throw NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideSchoolDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the module only; the view is not read until get().
   */
  public static Factory<SchoolDetailContract.View> create(SchoolDetailModule module) {
    return new SchoolDetailModule_ProvideSchoolDetailViewFactory(module);
  }

  /** Proxies {@link SchoolDetailModule#provideSchoolDetailView()}. */
  public static SchoolDetailContract.View proxyProvideSchoolDetailView(SchoolDetailModule instance) {
    // Returns that view with no null check.
    return instance.provideSchoolDetailView();
  }
}
