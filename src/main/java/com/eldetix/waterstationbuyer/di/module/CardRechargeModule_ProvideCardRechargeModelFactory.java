/*
 * Provides CardRechargeContract.Model: get obtains a CardRechargeModel from the provider, hands it
 * to CardRechargeModule.provideCardRechargeModel, which returns it unchanged, and checks the
 * result for null. create pairs a module and provider in a new factory, and the static proxy calls
 * the module with a model supplied by the caller.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.CardRechargeContract;
import com.eldetix.waterstationbuyer.mvp.model.CardRechargeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardRechargeModule_ProvideCardRechargeModelFactory
    implements Factory<CardRechargeContract.Model> {
  private final CardRechargeModule module;

  private final Provider<CardRechargeModel> modelProvider;

  public CardRechargeModule_ProvideCardRechargeModelFactory(
      CardRechargeModule module, Provider<CardRechargeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CardRechargeContract.Model get() {
    // The provider is queried on each call, so no model is kept here; a null result raises
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideCardRechargeModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CardRechargeContract.Model> create(
      CardRechargeModule module, Provider<CardRechargeModel> modelProvider) {
    return new CardRechargeModule_ProvideCardRechargeModelFactory(module, modelProvider);
  }

  /** Proxies {@link CardRechargeModule#provideCardRechargeModel(CardRechargeModel)}. */
  public static CardRechargeContract.Model proxyProvideCardRechargeModel(
      CardRechargeModule instance, CardRechargeModel model) {
    return instance.provideCardRechargeModel(model);
  }
}
