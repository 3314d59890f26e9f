/*
 * Builds MakeCardAndRechargeModel for Dagger. The constructor, or create(), captures four
 * providers, and each get() takes one value from each of them in the model constructor's order:
 * service manager, cache manager, Gson, Application. No instance is kept here, so every get()
 * yields a separate model.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MakeCardAndRechargeModel_Factory implements Factory<MakeCardAndRechargeModel> {
  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Only stores the providers; none is resolved until get().
   */
  public MakeCardAndRechargeModel_Factory(
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MakeCardAndRechargeModel get() {
    // A provider that fails throws out of get() before the model is built.
    return new MakeCardAndRechargeModel(
        serviceManagerProvider.get(),
        cacheManagerProvider.get(),
        gsonProvider.get(),
        applicationProvider.get());
  }

  /**
   * Static form of the constructor that returns the Factory interface type.
   */
  public static Factory<MakeCardAndRechargeModel> create(
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
      return new MakeCardAndRechargeModel_Factory(
      serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
  }
}
