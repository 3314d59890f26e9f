/*
 * Produces CertificationContract.Model for the graph: each get takes a CertificationModel from the
 * provider, passes it through CertificationModule.provideCertificationModel, which returns it as
 * is, and checks the result. create wraps a module and provider in a new factory, while the static
 * proxy calls the module with a model passed in directly.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.contract.CertificationContract;
import com.eldetix.waterstationbuyer.mvp.model.CertificationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CertificationModule_ProvideCertificationModelFactory
    implements Factory<CertificationContract.Model> {
  private final CertificationModule module;

  private final Provider<CertificationModel> modelProvider;

  public CertificationModule_ProvideCertificationModelFactory(
      CertificationModule module, Provider<CertificationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CertificationContract.Model get() {
    // The provider is asked again on each call; a null result throws NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideCertificationModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CertificationContract.Model> create(
      CertificationModule module, Provider<CertificationModel> modelProvider) {
    return new CertificationModule_ProvideCertificationModelFactory(module, modelProvider);
  }

  /** Proxies {@link CertificationModule#provideCertificationModel(CertificationModel)}. */
  public static CertificationContract.Model proxyProvideCertificationModel(
      CertificationModule instance, CertificationModel model) {
    return instance.provideCertificationModel(model);
  }
}
