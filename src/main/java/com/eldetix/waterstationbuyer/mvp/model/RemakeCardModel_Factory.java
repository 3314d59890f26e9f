/*
 * Dagger factory that keeps a Provider for each of RemakeCardModel's four constructor arguments
 * and resolves them only when get() is called. The constructor and the static create method are
 * interchangeable ways to obtain it.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemakeCardModel_Factory implements Factory<RemakeCardModel> {
  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RemakeCardModel_Factory(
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
  public RemakeCardModel get() {
    // Builds a new RemakeCardModel on each call from freshly requested provider values. They are
    // passed in ServiceManager, CacheManager, Gson, Application order to match the model's
    // constructor.
    return new RemakeCardModel(serviceManagerProvider.get(), cacheManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Returns the factory typed as Factory<RemakeCardModel>. It only stores the providers, so a null
   * provider surfaces as an exception at get(), not here.
   */
  public static Factory<RemakeCardModel> create(
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RemakeCardModel_Factory(serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
  }
}
