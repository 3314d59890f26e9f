/*
 * Provides UpdateCardInfoContract.View to Dagger by returning the view held by the
 * UpdateCardInfoModule in module. No provider is needed.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.UpdateCardInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdateCardInfoModule_ProvideUpdateCardInfoViewFactory implements Factory<UpdateCardInfoContract.View> {
  private final UpdateCardInfoModule module;

  public UpdateCardInfoModule_ProvideUpdateCardInfoViewFactory(UpdateCardInfoModule module) {
    this.module = module;
  }

  @Override
  public UpdateCardInfoContract.View get() {
    // Returns the module's stored view. A null view makes checkNotNull throw a
    // NullPointerException instead of returning.
    return Preconditions.checkNotNull(module.provideUpdateCardInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UpdateCardInfoContract.View> create(UpdateCardInfoModule module) {
    return new UpdateCardInfoModule_ProvideUpdateCardInfoViewFactory(module);
  }

  /**
   * Same call as get() but without the null check.
   */
  public static UpdateCardInfoContract.View proxyProvideUpdateCardInfoView(UpdateCardInfoModule instance) {
    return instance.provideUpdateCardInfoView();
  }
}
