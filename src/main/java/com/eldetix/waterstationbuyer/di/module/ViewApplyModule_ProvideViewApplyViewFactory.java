/*
 * Supplies ViewApplyContract.View from the instance held in ViewApplyModule, calling the module on
 * every get and throwing NullPointerException with the fixed message when it holds null.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.ViewApplyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewApplyModule_ProvideViewApplyViewFactory
    implements Factory<ViewApplyContract.View> {
  /**
   * Holds no view of its own; the module holds it.
   */
  private final ViewApplyModule module;

  public ViewApplyModule_ProvideViewApplyViewFactory(ViewApplyModule module) {
    this.module = module;
  }

  @Override
  public ViewApplyContract.View get() {
    return Preconditions.checkNotNull(
        module.provideViewApplyView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ViewApplyContract.View> create(ViewApplyModule module) {
    return new ViewApplyModule_ProvideViewApplyViewFactory(module);
  }

  /** Proxies {@link ViewApplyModule#provideViewApplyView()}. */
  public static ViewApplyContract.View proxyProvideViewApplyView(ViewApplyModule instance) {
    // Same lookup as get, but a null is returned untouched instead of failing.
    return instance.provideViewApplyView();
  }
}
