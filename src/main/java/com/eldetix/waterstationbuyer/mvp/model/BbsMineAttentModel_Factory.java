/*
 * Creates BbsMineAttentModel instances for injection from a provider for each of its four
 * constructor arguments.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BbsMineAttentModel_Factory implements Factory<BbsMineAttentModel> {
  /**
   * Holding Providers means ServiceManager, CacheManager, Gson and Application are resolved per
   * get() call, not when this factory is constructed.
   */
  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BbsMineAttentModel_Factory(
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
  public BbsMineAttentModel get() {
    // Each invocation fetches fresh values from all four providers and constructs a new model.
    // This factory does not reuse an earlier instance, so any single-instance scoping must be
    // applied by whoever calls get().
    return new BbsMineAttentModel(
        serviceManagerProvider.get(),
        cacheManagerProvider.get(),
        gsonProvider.get(),
        applicationProvider.get());
  }

  /**
   * Static alternative to the constructor. It wraps the same four providers and resolves none of
   * them at this point.
   */
  public static Factory<BbsMineAttentModel> create(
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new BbsMineAttentModel_Factory(
        serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
  }
}
