/*
 * Supplies CardRechargeRecordContract.Model on request. get draws a CardRechargeRecordModel from
 * the provider, passes it to CardRechargeRecordModule.provideCardRechargeRecordModel, which
 * returns it unchanged, and stops a null result. create returns a new factory for a module and
 * provider pair, and the static proxy calls the module with a model the caller already holds.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.CardRechargeRecordContract;
import com.eldetix.waterstationbuyer.mvp.model.CardRechargeRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardRechargeRecordModule_ProvideCardRechargeRecordModelFactory
    implements Factory<CardRechargeRecordContract.Model> {
  private final CardRechargeRecordModule module;

  private final Provider<CardRechargeRecordModel> modelProvider;

  public CardRechargeRecordModule_ProvideCardRechargeRecordModelFactory(
      CardRechargeRecordModule module, Provider<CardRechargeRecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CardRechargeRecordContract.Model get() {
    // Nothing is cached in this class, so each get asks the provider again; a null from the module
    // becomes NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideCardRechargeRecordModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CardRechargeRecordContract.Model> create(
      CardRechargeRecordModule module, Provider<CardRechargeRecordModel> modelProvider) {
    return new CardRechargeRecordModule_ProvideCardRechargeRecordModelFactory(
        module, modelProvider);
  }

  /**
   * Proxies
   * {@link CardRechargeRecordModule#provideCardRechargeRecordModel(CardRechargeRecordModel)}.
   */
  public static CardRechargeRecordContract.Model proxyProvideCardRechargeRecordModel(
      CardRechargeRecordModule instance, CardRechargeRecordModel model) {
    return instance.provideCardRechargeRecordModel(model);
  }
}
