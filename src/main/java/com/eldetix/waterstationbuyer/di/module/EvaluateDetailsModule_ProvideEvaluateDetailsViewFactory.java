/*
 * Supplies the evaluate-details view to a Dagger graph by calling
 * EvaluateDetailsModule.provideEvaluateDetailsView(). get() adds a null check, create() binds the
 * factory to one module, and the static proxy skips the check.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.EvaluateDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EvaluateDetailsModule_ProvideEvaluateDetailsViewFactory implements Factory<EvaluateDetailsContract.View> {
  private final EvaluateDetailsModule module;

  public EvaluateDetailsModule_ProvideEvaluateDetailsViewFactory(EvaluateDetailsModule module) {
    this.module = module;
  }

  @Override
  public EvaluateDetailsContract.View get() {
    // Throws if the module was built with a null view, because a @Provides method without
    // @Nullable must not return null.
    return Preconditions.checkNotNull(module.provideEvaluateDetailsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EvaluateDetailsContract.View> create(EvaluateDetailsModule module) {
    return new EvaluateDetailsModule_ProvideEvaluateDetailsViewFactory(module);
  }

  /**
   * Proxies {@link EvaluateDetailsModule#provideEvaluateDetailsView()}.
   */
  public static EvaluateDetailsContract.View proxyProvideEvaluateDetailsView(
      EvaluateDetailsModule instance) {
    // Returns the module's stored view as is, even when it is null.
    return instance.provideEvaluateDetailsView();
  }
}
