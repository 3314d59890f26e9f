/*
 * Produces the MessageSettings Model for Dagger in two steps per get(): obtain a
 * MessageSettingsModel from the provider, then run it through the module's provide method, which
 * returns the same object as the Model interface. A null from the module throws
 * NullPointerException. create() and the constructor take the same two arguments, while the proxy
 * skips the provider.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.MessageSettingsContract;
import com.eldetix.waterstationbuyer.mvp.model.MessageSettingsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageSettingsModule_ProvideMessageSettingsModelFactory implements Factory<MessageSettingsContract.Model> {
  private final MessageSettingsModule module;

  /**
   * Held for the factory's lifetime and called once on every get().
   */
  private final Provider<MessageSettingsModel> modelProvider;

  public MessageSettingsModule_ProvideMessageSettingsModelFactory(
      MessageSettingsModule module, Provider<MessageSettingsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MessageSettingsContract.Model get() {
    return Preconditions.checkNotNull(module.provideMessageSettingsModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageSettingsContract.Model> create(
      MessageSettingsModule module, Provider<MessageSettingsModel> modelProvider) {
    return new MessageSettingsModule_ProvideMessageSettingsModelFactory(module, modelProvider);
  }

  public static MessageSettingsContract.Model proxyProvideMessageSettingsModel(
      MessageSettingsModule instance, MessageSettingsModel model) {
    return instance.provideMessageSettingsModel(model);
  }
}
