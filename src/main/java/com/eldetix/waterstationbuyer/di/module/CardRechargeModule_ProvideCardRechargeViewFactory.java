/*
 * Gives out the view held by a CardRechargeModule as CardRechargeContract.View each time get runs;
 * create builds this factory and the static proxy reaches the module method directly.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.CardRechargeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardRechargeModule_ProvideCardRechargeViewFactory
    implements Factory<CardRechargeContract.View> {
  private final CardRechargeModule module;

  public CardRechargeModule_ProvideCardRechargeViewFactory(CardRechargeModule module) {
    this.module = module;
  }

  @Override
  public CardRechargeContract.View get() {
    // When the module was constructed with a null view, this throws NullPointerException carrying
    // the message below.
    return Preconditions.checkNotNull(
        module.provideCardRechargeView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CardRechargeContract.View> create(CardRechargeModule module) {
    return new CardRechargeModule_ProvideCardRechargeViewFactory(module);
  }

  /** Proxies {@link CardRechargeModule#provideCardRechargeView()}. */
  public static CardRechargeContract.View proxyProvideCardRechargeView(
      CardRechargeModule instance) {
    return instance.provideCardRechargeView();
  }
}
