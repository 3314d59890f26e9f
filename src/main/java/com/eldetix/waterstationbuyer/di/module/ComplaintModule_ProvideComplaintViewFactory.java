/*
 * Exposes the complaint-screen View stored in a ComplaintModule. get() asks the module on each
 * call and rejects null; create makes a factory for a module.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.ComplaintContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComplaintModule_ProvideComplaintViewFactory implements Factory<ComplaintContract.View> {
  private final ComplaintModule module;

  public ComplaintModule_ProvideComplaintViewFactory(ComplaintModule module) {
    this.module = module;
  }

  @Override
  public ComplaintContract.View get() {
    // If the module returns null, NullPointerException is raised with this message instead.
    return Preconditions.checkNotNull(module.provideComplaintView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ComplaintContract.View> create(ComplaintModule module) {
    return new ComplaintModule_ProvideComplaintViewFactory(module);
  }

  public static ComplaintContract.View proxyProvideComplaintView(ComplaintModule instance) {
    return instance.provideComplaintView();
  }
}
