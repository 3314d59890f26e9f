/*
 * Dagger Factory for BbsBloggerLocaModel. Four Providers are stored at construction, and each
 * get() pulls one value from each of them and passes them in constructor order: service manager,
 * cache manager, Gson, Application.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each field supplies one constructor argument of BbsBloggerLocaModel.
 */
public final class BbsBloggerLocaModel_Factory implements Factory<BbsBloggerLocaModel> {
  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Keeps the providers without calling them; nothing is resolved until get().
   */
  public BbsBloggerLocaModel_Factory(
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * No caching: each call creates another model and queries every provider again, so any reuse of
   * instances depends on the providers.
   */
  @Override
  public BbsBloggerLocaModel get() {
    return new BbsBloggerLocaModel(
        serviceManagerProvider.get(),
        cacheManagerProvider.get(),
        gsonProvider.get(),
        applicationProvider.get());
  }

  /**
   * Static factory method, the same as calling the constructor but typed as Factory.
   */
  public static Factory<BbsBloggerLocaModel> create(
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new BbsBloggerLocaModel_Factory(
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
