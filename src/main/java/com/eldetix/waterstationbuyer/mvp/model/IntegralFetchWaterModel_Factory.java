/*
 * Creates IntegralFetchWaterModel objects for Dagger from four providers. get() resolves the
 * service manager, cache manager, Gson and Application in that order and passes them to the
 * constructor. create is a static shortcut that places the same providers in a new factory.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntegralFetchWaterModel_Factory
    implements Factory<IntegralFetchWaterModel> {
  /**
   * Providers are stored rather than values, so each model built gets whatever the providers
   * return at that time.
   */
  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public IntegralFetchWaterModel_Factory(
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
   * Every call constructs a new IntegralFetchWaterModel. Any sharing is decided by scoping around
   * this factory.
   */
  @Override
  public IntegralFetchWaterModel get() {
    return new IntegralFetchWaterModel(serviceManagerProvider.get(), cacheManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Resolves nothing. It only wraps the four providers.
   */
  public static Factory<IntegralFetchWaterModel> create(
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new IntegralFetchWaterModel_Factory(serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
  }
}
