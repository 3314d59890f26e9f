/*
 * Supplies BbsReplyContract.Model by taking a BbsReplyModel from the injected provider and passing
 * it through BbsReplyModule.provideBbsReplyModel, which returns it unchanged. Nothing is stored
 * beyond the module and provider, so each get repeats the lookup.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.BbsReplyContract;
import com.eldetix.waterstationbuyer.mvp.model.BbsReplyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BbsReplyModule_ProvideBbsReplyModelFactory
    implements Factory<BbsReplyContract.Model> {
  private final BbsReplyModule module;

  private final Provider<BbsReplyModel> modelProvider;

  public BbsReplyModule_ProvideBbsReplyModelFactory(
      BbsReplyModule module, Provider<BbsReplyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BbsReplyContract.Model get() {
    // A null from the module stops here with NullPointerException and the message below, since the
    // provides method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideBbsReplyModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BbsReplyContract.Model> create(
      BbsReplyModule module, Provider<BbsReplyModel> modelProvider) {
    return new BbsReplyModule_ProvideBbsReplyModelFactory(module, modelProvider);
  }

  /** Proxies {@link BbsReplyModule#provideBbsReplyModel(BbsReplyModel)}. */
  public static BbsReplyContract.Model proxyProvideBbsReplyModel(
      BbsReplyModule instance, BbsReplyModel model) {
    return instance.provideBbsReplyModel(model);
  }
}
