/*
 * Dagger factory that hands out the SchoolInternalContract.View kept by a SchoolInternalModule.
 * Callers build it through create and then call get whenever a view is injected. The static proxy
 * calls the module method directly and skips the null check.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.SchoolInternalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SchoolInternalModule_ProvideSchoolInternalViewFactory implements Factory<SchoolInternalContract.View> {
  private final SchoolInternalModule module;

  public SchoolInternalModule_ProvideSchoolInternalViewFactory(SchoolInternalModule module) {
    this.module = module;
  }

  @Override
  public SchoolInternalContract.View get() {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // no null view is ever injected.
    return Preconditions.checkNotNull(
        module.provideSchoolInternalView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SchoolInternalContract.View> create(SchoolInternalModule module) {
    return new SchoolInternalModule_ProvideSchoolInternalViewFactory(module);
  }

  /** Proxies {@link SchoolInternalModule#provideSchoolInternalView()}. */
  public static SchoolInternalContract.View proxyProvideSchoolInternalView(
      SchoolInternalModule instance) {
    return instance.provideSchoolInternalView();
  }
}
