/*
 * Gives Dagger the MessageSettings View stored in the module, checking each time get() is called
 * that it is not null.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.MessageSettingsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageSettingsModule_ProvideMessageSettingsViewFactory implements Factory<MessageSettingsContract.View> {
  /**
   * The module whose provideMessageSettingsView supplies the value; it is read on every get(), so
   * the factory keeps no View field of its own.
   */
  private final MessageSettingsModule module;

  public MessageSettingsModule_ProvideMessageSettingsViewFactory(MessageSettingsModule module) {
    this.module = module;
  }

  @Override
  public MessageSettingsContract.View get() {
    return Preconditions.checkNotNull(module.provideMessageSettingsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageSettingsContract.View> create(MessageSettingsModule module) {
    return new MessageSettingsModule_ProvideMessageSettingsViewFactory(module);
  }

  public static MessageSettingsContract.View proxyProvideMessageSettingsView(
      MessageSettingsModule instance) {
    return instance.provideMessageSettingsView();
  }
}
