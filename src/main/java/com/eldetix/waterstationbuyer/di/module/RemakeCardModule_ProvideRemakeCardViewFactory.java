/*
 * Supplies the remake-card View by returning what RemakeCardModule.provideRemakeCardView gives,
 * which is the view stored when the module was built.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.RemakeCardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemakeCardModule_ProvideRemakeCardViewFactory
    implements Factory<RemakeCardContract.View> {
  private final RemakeCardModule module;

  public RemakeCardModule_ProvideRemakeCardViewFactory(RemakeCardModule module) {
    this.module = module;
  }

  @Override
  public RemakeCardContract.View get() {
    // If that module was constructed with a null view, this check throws NullPointerException with
    // the message below.
    return Preconditions.checkNotNull(
        module.provideRemakeCardView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RemakeCardContract.View> create(RemakeCardModule module) {
    return new RemakeCardModule_ProvideRemakeCardViewFactory(module);
  }

  /** Proxies {@link RemakeCardModule#provideRemakeCardView()}. */
  public static RemakeCardContract.View proxyProvideRemakeCardView(RemakeCardModule instance) {
    // Skips the null check that get() applies, so a null view is returned as is.
    return instance.provideRemakeCardView();
  }
}
