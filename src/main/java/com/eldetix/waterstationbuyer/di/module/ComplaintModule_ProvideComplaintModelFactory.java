/*
 * Produces ComplaintContract.Model for injection. get() takes a ComplaintModel from the provider,
 * sends it through the module's provideComplaintModel, and throws when that returns null. create
 * builds the factory, and proxyProvideComplaintModel invokes the module method on a given model.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.ComplaintContract;
import com.eldetix.waterstationbuyer.mvp.model.ComplaintModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ComplaintModule_ProvideComplaintModelFactory implements Factory<ComplaintContract.Model> {
  private final ComplaintModule module;

  private final Provider<ComplaintModel> modelProvider;

  public ComplaintModule_ProvideComplaintModelFactory(ComplaintModule module,
      Provider<ComplaintModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ComplaintContract.Model get() {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideComplaintModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ComplaintContract.Model> create(ComplaintModule module,
      Provider<ComplaintModel> modelProvider) {
    return new ComplaintModule_ProvideComplaintModelFactory(module, modelProvider);
  }

  public static ComplaintContract.Model proxyProvideComplaintModel(ComplaintModule instance,
      ComplaintModel model) {
    // Unlike get(), no null check here.
    return instance.provideComplaintModel(model);
  }
}
