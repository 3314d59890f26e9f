/*
 * Builds MaintainWaitConfirmModel for Dagger from four providers. The constructor, or create(),
 * only stores the providers. Each get() then pulls one value from every provider and passes them
 * in the model constructor's order: service manager, cache manager, Gson, Application. get() keeps
 * no instance, so any reuse comes from whatever holds this factory.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaintainWaitConfirmModel_Factory implements Factory<MaintainWaitConfirmModel> {
  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Providers are kept unresolved; nothing is fetched from them until get() runs.
   */
  public MaintainWaitConfirmModel_Factory(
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
  public MaintainWaitConfirmModel get() {
    // Returns a new model on each call; if a provider throws, the exception leaves get() before
    // any model exists.
    return new MaintainWaitConfirmModel(
        serviceManagerProvider.get(),
        cacheManagerProvider.get(),
        gsonProvider.get(),
        applicationProvider.get());
  }

  /**
   * Static form of the constructor that returns the Factory interface type.
   */
  public static Factory<MaintainWaitConfirmModel> create(
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
      return new MaintainWaitConfirmModel_Factory(
      serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
  }
}
