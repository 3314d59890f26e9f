/*
 * Builds MedalsWallModel for Dagger. The constructor, or create(), stores four providers. Each
 * get() resolves them in the model constructor's order (service manager, cache manager, Gson,
 * Application) and returns a new instance. get() caches nothing, so any reuse has to come from
 * whatever holds this factory.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MedalsWallModel_Factory implements Factory<MedalsWallModel> {
  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Only stores the providers; none is resolved until get().
   */
  public MedalsWallModel_Factory(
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
  public MedalsWallModel get() {
    // A provider that throws aborts get() before any model is built.
    return new MedalsWallModel(
        serviceManagerProvider.get(),
        cacheManagerProvider.get(),
        gsonProvider.get(),
        applicationProvider.get());
  }

  /**
   * Static form of the constructor that returns the Factory interface type.
   */
  public static Factory<MedalsWallModel> create(
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
      return new MedalsWallModel_Factory(
      serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
  }
}
