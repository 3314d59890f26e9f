/*
 * Adapts SettingsModule.provideSettingsView to a Factory, supplying the view that was handed to
 * the module's constructor.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.SettingsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the view held by the SettingsModule.
 */
public final class SettingsModule_ProvideSettingsViewFactory implements Factory<SettingsContract.View> {
  private final SettingsModule module;

  public SettingsModule_ProvideSettingsViewFactory(SettingsModule module) {
    this.module = module;
  }

  @Override
  public SettingsContract.View get() {
    // A null view passed to the SettingsModule surfaces here as a NullPointerException on the
    // first get(), not when the module is built.
    return Preconditions.checkNotNull(module.provideSettingsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingsContract.View> create(SettingsModule module) {
    return new SettingsModule_ProvideSettingsViewFactory(module);
  }

  /** Proxies {@link SettingsModule#provideSettingsView()}. */
  public static SettingsContract.View proxyProvideSettingsView(SettingsModule instance) {
    // Returns the module's view directly, skipping the null check that get() applies.
    return instance.provideSettingsView();
  }
}
