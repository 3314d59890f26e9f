/*
 * Supplies TrainingCertContract.View to Dagger from the TrainingCertModule in module. No provider
 * is needed because the module already holds the view.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.TrainingCertContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrainingCertModule_ProvideTrainingCertViewFactory implements Factory<TrainingCertContract.View> {
  private final TrainingCertModule module;

  public TrainingCertModule_ProvideTrainingCertViewFactory(TrainingCertModule module) {
    this.module = module;
  }

  @Override
  public TrainingCertContract.View get() {
    // Returns the module's stored view. If that view is null, a NullPointerException is thrown
    // instead.
    return Preconditions.checkNotNull(module.provideTrainingCertView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TrainingCertContract.View> create(TrainingCertModule module) {
    return new TrainingCertModule_ProvideTrainingCertViewFactory(module);
  }

  /**
   * Skips the null check in get() and returns whatever the module holds.
   */
  public static TrainingCertContract.View proxyProvideTrainingCertView(TrainingCertModule instance) {
    return instance.provideTrainingCertView();
  }
}
