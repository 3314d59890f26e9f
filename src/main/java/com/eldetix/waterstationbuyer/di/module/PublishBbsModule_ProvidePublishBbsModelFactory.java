/*
 * Produces PublishBbsContract.Model. get() draws a PublishBbsModel from modelProvider, runs it
 * through providePublishBbsModel, which returns it unchanged, and rejects a null. create() builds
 * the factory from a module and provider, and the proxy applies the module method to a supplied
 * model without the null check.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.PublishBbsContract;
import com.eldetix.waterstationbuyer.mvp.model.PublishBbsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublishBbsModule_ProvidePublishBbsModelFactory implements Factory<PublishBbsContract.Model> {
  private final PublishBbsModule module;

  private final Provider<PublishBbsModel> modelProvider;

  public PublishBbsModule_ProvidePublishBbsModelFactory(PublishBbsModule module,
      Provider<PublishBbsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PublishBbsContract.Model get() {
    // modelProvider is called anew on each get(), and a null it yields passes straight through the
    // module and is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePublishBbsModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PublishBbsContract.Model> create(PublishBbsModule module,
      Provider<PublishBbsModel> modelProvider) {
    return new PublishBbsModule_ProvidePublishBbsModelFactory(module, modelProvider);
  }

  /** Proxies {@link PublishBbsModule#providePublishBbsModel(PublishBbsModel)}. */
  public static PublishBbsContract.Model proxyProvidePublishBbsModel(PublishBbsModule instance,
      PublishBbsModel model) {
    return instance.providePublishBbsModel(model);
  }
}
