package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.SignForStationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that returns the SignForStationContract.View stored in a SignForStationModule.
 * Every get returns the view the module was constructed with. The static proxy reaches the same
 * module method but skips the null check.
 */
public final class SignForStationModule_ProvideSignForStationViewFactory implements Factory<SignForStationContract.View> {
  private final SignForStationModule module;

  public SignForStationModule_ProvideSignForStationViewFactory(SignForStationModule module) {
    this.module = module;
  }

  @Override
  public SignForStationContract.View get() {
    // A module created with a null view makes this throw NullPointerException at injection.
    return Preconditions.checkNotNull(
        module.provideSignForStationView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SignForStationContract.View> create(SignForStationModule module) {
    return new SignForStationModule_ProvideSignForStationViewFactory(module);
  }

  /** Proxies {@link SignForStationModule#provideSignForStationView()}. */
  public static SignForStationContract.View proxyProvideSignForStationView(
      SignForStationModule instance) {
    return instance.provideSignForStationView();
  }
}
