/*
 * Produces BbsReplyModel instances for injection using one provider per constructor parameter.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BbsReplyModel_Factory implements Factory<BbsReplyModel> {
  /**
   * Each field stores a Provider, so the corresponding dependency is obtained only inside get().
   */
  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BbsReplyModel_Factory(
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
  public BbsReplyModel get() {
    // Calls the four providers in the order the constructor takes them and returns a newly built
    // BbsReplyModel. Repeated calls produce separate models, because nothing is cached.
    return new BbsReplyModel(
        serviceManagerProvider.get(),
        cacheManagerProvider.get(),
        gsonProvider.get(),
        applicationProvider.get());
  }

  /**
   * Static equivalent of the constructor. The providers are only captured here, not invoked.
   */
  public static Factory<BbsReplyModel> create(
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new BbsReplyModel_Factory(
        serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
  }
}
