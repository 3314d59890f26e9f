/*
 * Supplies the create-station view to a Dagger graph by calling
 * CreateStationModule.provideCreateStationView(). get() wraps that call in a null check, create()
 * builds a factory tied to one module instance, and the static proxy calls the module method
 * directly without any check.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.CreateStationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateStationModule_ProvideCreateStationViewFactory implements Factory<CreateStationContract.View> {
  private final CreateStationModule module;

  public CreateStationModule_ProvideCreateStationViewFactory(CreateStationModule module) {
    this.module = module;
  }

  @Override
  public CreateStationContract.View get() {
    // If the module returns null, this throws a NullPointerException with this message, because
    // the binding is not marked @Nullable.
    return Preconditions.checkNotNull(module.provideCreateStationView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreateStationContract.View> create(CreateStationModule module) {
    // Each call returns a new factory, but every factory built from the same module hands out that
    // module's single stored view.
    return new CreateStationModule_ProvideCreateStationViewFactory(module);
  }

  /** Proxies {@link CreateStationModule#provideCreateStationView()}. */
  public static CreateStationContract.View proxyProvideCreateStationView(CreateStationModule instance) {
    return instance.provideCreateStationView();
  }
}
