/*
 * Returns the view a CardRechargeRecordModule was constructed with, typed as
 * CardRechargeRecordContract.View, on every get; create builds the factory and the proxy reaches
 * the module method without one.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.CardRechargeRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardRechargeRecordModule_ProvideCardRechargeRecordViewFactory
    implements Factory<CardRechargeRecordContract.View> {
  private final CardRechargeRecordModule module;

  public CardRechargeRecordModule_ProvideCardRechargeRecordViewFactory(
      CardRechargeRecordModule module) {
    this.module = module;
  }

  @Override
  public CardRechargeRecordContract.View get() {
    // If the module holds a null view, this throws NullPointerException with the message below, so
    // dependents never receive null.
    return Preconditions.checkNotNull(
        module.provideCardRechargeRecordView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CardRechargeRecordContract.View> create(
      CardRechargeRecordModule module) {
    return new CardRechargeRecordModule_ProvideCardRechargeRecordViewFactory(module);
  }

  /** Proxies {@link CardRechargeRecordModule#provideCardRechargeRecordView()}. */
  public static CardRechargeRecordContract.View proxyProvideCardRechargeRecordView(
      CardRechargeRecordModule instance) {
    return instance.provideCardRechargeRecordView();
  }
}
