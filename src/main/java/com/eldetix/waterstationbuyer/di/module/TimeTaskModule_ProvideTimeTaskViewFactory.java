/*
 * Provides TimeTaskContract.View to Dagger from the view held by the TimeTaskModule field.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.TimeTaskContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimeTaskModule_ProvideTimeTaskViewFactory implements Factory<TimeTaskContract.View> {
  private final TimeTaskModule module;

  public TimeTaskModule_ProvideTimeTaskViewFactory(TimeTaskModule module) {
    this.module = module;
  }

  @Override
  public TimeTaskContract.View get() {
    // Returns the stored view. checkNotNull turns a null view into a NullPointerException carrying
    // the message text.
    return Preconditions.checkNotNull(module.provideTimeTaskView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TimeTaskContract.View> create(TimeTaskModule module) {
    return new TimeTaskModule_ProvideTimeTaskViewFactory(module);
  }

  /**
   * Same module call as get(), minus the null check.
   */
  public static TimeTaskContract.View proxyProvideTimeTaskView(TimeTaskModule instance) {
    return instance.provideTimeTaskView();
  }
}
