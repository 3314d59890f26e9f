/*
 * Produces PayDepositContract.Model on request. get() first pulls a PayDepositModel from
 * modelProvider, then sends it through providePayDepositModel, which returns its argument
 * unchanged, and checks the result for null. create() builds the factory from a module and
 * provider, and the proxy runs the module method on a caller-supplied model without that check.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.PayDepositContract;
import com.eldetix.waterstationbuyer.mvp.model.PayDepositModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PayDepositModule_ProvidePayDepositModelFactory implements Factory<PayDepositContract.Model> {
  private final PayDepositModule module;

  private final Provider<PayDepositModel> modelProvider;

  public PayDepositModule_ProvidePayDepositModelFactory(PayDepositModule module,
      Provider<PayDepositModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PayDepositContract.Model get() {
    // Because the module returns the model it is given, a null result here can only come from
    // modelProvider; it raises a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providePayDepositModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PayDepositContract.Model> create(PayDepositModule module,
      Provider<PayDepositModel> modelProvider) {
    return new PayDepositModule_ProvidePayDepositModelFactory(module, modelProvider);
  }

  /** Proxies {@link PayDepositModule#providePayDepositModel(PayDepositModel)}. */
  public static PayDepositContract.Model proxyProvidePayDepositModel(PayDepositModule instance,
      PayDepositModel model) {
    return instance.providePayDepositModel(model);
  }
}
