/*
 * Exposes the MessageAndTask View held by the module as a Dagger factory, rejecting a null View
 * each time get() runs.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.MessageAndTaskContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageAndTaskModule_ProvideMessageAndTaskViewFactory implements Factory<MessageAndTaskContract.View> {
  private final MessageAndTaskModule module;

  public MessageAndTaskModule_ProvideMessageAndTaskViewFactory(MessageAndTaskModule module) {
    this.module = module;
  }

  @Override
  public MessageAndTaskContract.View get() {
    return Preconditions.checkNotNull(module.provideMessageAndTaskView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageAndTaskContract.View> create(MessageAndTaskModule module) {
    return new MessageAndTaskModule_ProvideMessageAndTaskViewFactory(module);
  }

  /**
   * Returns the module's View as is, with no null check, for callers that already hold a module
   * instance.
   */
  public static MessageAndTaskContract.View proxyProvideMessageAndTaskView(
      MessageAndTaskModule instance) {
    return instance.provideMessageAndTaskView();
  }
}
