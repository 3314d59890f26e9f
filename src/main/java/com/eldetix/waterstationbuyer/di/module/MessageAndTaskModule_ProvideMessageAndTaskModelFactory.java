/*
 * Supplies the MessageAndTask Model to Dagger. Each get() first asks the held provider for a
 * MessageAndTaskModel, then hands it to the module's provide method and checks the result for null
 * before returning it. create() pairs a module with a provider, and the static proxy runs only the
 * module step.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.MessageAndTaskContract;
import com.eldetix.waterstationbuyer.mvp.model.MessageAndTaskModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageAndTaskModule_ProvideMessageAndTaskModelFactory implements Factory<MessageAndTaskContract.Model> {
  private final MessageAndTaskModule module;

  /**
   * Queried once per get(); whether that gives a fresh or shared instance is up to this provider.
   */
  private final Provider<MessageAndTaskModel> modelProvider;

  public MessageAndTaskModule_ProvideMessageAndTaskModelFactory(
      MessageAndTaskModule module, Provider<MessageAndTaskModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MessageAndTaskContract.Model get() {
    return Preconditions.checkNotNull(module.provideMessageAndTaskModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageAndTaskContract.Model> create(
      MessageAndTaskModule module, Provider<MessageAndTaskModel> modelProvider) {
    return new MessageAndTaskModule_ProvideMessageAndTaskModelFactory(module, modelProvider);
  }

  public static MessageAndTaskContract.Model proxyProvideMessageAndTaskModel(
      MessageAndTaskModule instance, MessageAndTaskModel model) {
    return instance.provideMessageAndTaskModel(model);
  }
}
