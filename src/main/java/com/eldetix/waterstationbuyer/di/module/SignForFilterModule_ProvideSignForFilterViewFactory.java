package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.SignForFilterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory returning the SignForFilterContract.View held by a SignForFilterModule. Each get
 * returns the view fixed at module construction. The static proxy calls the module method without
 * the null check.
 */
public final class SignForFilterModule_ProvideSignForFilterViewFactory implements Factory<SignForFilterContract.View> {
  private final SignForFilterModule module;

  public SignForFilterModule_ProvideSignForFilterViewFactory(SignForFilterModule module) {
    this.module = module;
  }

  @Override
  public SignForFilterContract.View get() {
    // If the module was built with a null view, this throws NullPointerException rather than
    // injecting null.
    return Preconditions.checkNotNull(
        module.provideSignForFilterView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SignForFilterContract.View> create(SignForFilterModule module) {
    return new SignForFilterModule_ProvideSignForFilterViewFactory(module);
  }

  /** Proxies {@link SignForFilterModule#provideSignForFilterView()}. */
  public static SignForFilterContract.View proxyProvideSignForFilterView(
      SignForFilterModule instance) {
    return instance.provideSignForFilterView();
  }
}
