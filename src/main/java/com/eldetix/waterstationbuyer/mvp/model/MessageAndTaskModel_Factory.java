/*
 * Builds MessageAndTaskModel for Dagger from four stored providers. Each get() takes one value
 * from each provider in the model constructor's order (service manager, cache manager, Gson,
 * Application) and constructs a new model. No instance is kept, so separate calls give separate
 * objects.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageAndTaskModel_Factory implements Factory<MessageAndTaskModel> {
  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * The providers are kept unresolved until get() needs them.
   */
  public MessageAndTaskModel_Factory(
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
  public MessageAndTaskModel get() {
    // If a provider throws, the exception leaves get() and no model is created.
    return new MessageAndTaskModel(
        serviceManagerProvider.get(),
        cacheManagerProvider.get(),
        gsonProvider.get(),
        applicationProvider.get());
  }

  /**
   * Static form of the constructor that returns the Factory interface type.
   */
  public static Factory<MessageAndTaskModel> create(
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
      return new MessageAndTaskModel_Factory(
      serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
  }
}
