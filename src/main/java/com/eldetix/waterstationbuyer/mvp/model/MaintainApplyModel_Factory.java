/*
 * Supplies MaintainApplyModel instances to Dagger. It stores the four dependency providers and, in
 * get(), takes one value from each to call the model's constructor. Each model is therefore built
 * from whatever those providers hand out at the time of the call.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaintainApplyModel_Factory implements Factory<MaintainApplyModel> {
  /**
   * These four providers map one to one onto the MaintainApplyModel constructor parameters. They
   * are dereferenced only inside get().
   */
  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MaintainApplyModel_Factory(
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
   * Every call builds a new MaintainApplyModel. Any reuse within a scope has to come from a
   * wrapper around this factory.
   */
  @Override
  public MaintainApplyModel get() {
    return new MaintainApplyModel(
        serviceManagerProvider.get(),
        cacheManagerProvider.get(),
        gsonProvider.get(),
        applicationProvider.get());
  }

  /**
   * Static creator used in place of the constructor. It does nothing beyond creating a new
   * factory.
   */
  public static Factory<MaintainApplyModel> create(
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MaintainApplyModel_Factory(
        serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
  }
}
