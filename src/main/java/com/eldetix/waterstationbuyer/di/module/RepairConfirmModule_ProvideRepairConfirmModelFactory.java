/*
 * Builds RepairConfirmContract.Model on demand: get() asks modelProvider for a RepairConfirmModel,
 * feeds it to RepairConfirmModule.provideRepairConfirmModel and refuses a null answer.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.RepairConfirmContract;
import com.eldetix.waterstationbuyer.mvp.model.RepairConfirmModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepairConfirmModule_ProvideRepairConfirmModelFactory
    implements Factory<RepairConfirmContract.Model> {
  /**
   * Owner of the binding method; the same module instance serves every call to get().
   */
  private final RepairConfirmModule module;

  /**
   * Queried once per get(), so the number of model objects made depends on this provider.
   */
  private final Provider<RepairConfirmModel> modelProvider;

  public RepairConfirmModule_ProvideRepairConfirmModelFactory(
      RepairConfirmModule module, Provider<RepairConfirmModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RepairConfirmContract.Model get() {
    // If modelProvider.get() throws, the module method is never reached; if the module returns
    // null, NullPointerException is raised with the message below.
    return Preconditions.checkNotNull(
        module.provideRepairConfirmModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RepairConfirmContract.Model> create(
      RepairConfirmModule module, Provider<RepairConfirmModel> modelProvider) {
    return new RepairConfirmModule_ProvideRepairConfirmModelFactory(module, modelProvider);
  }

  /** Proxies {@link RepairConfirmModule#provideRepairConfirmModel(RepairConfirmModel)}. */
  public static RepairConfirmContract.Model proxyProvideRepairConfirmModel(
      RepairConfirmModule instance, RepairConfirmModel model) {
    return instance.provideRepairConfirmModel(model);
  }
}
