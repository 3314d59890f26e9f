/*
 * Dagger factory for PhotovoltaicModel. It keeps providers for ServiceManager, CacheManager, Gson
 * and Application. Each get pulls one value from every provider and passes the four, in that
 * order, to the PhotovoltaicModel constructor.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotovoltaicModel_Factory implements Factory<PhotovoltaicModel> {
  /**
   * The provider fields carry the m prefix for the Gson and Application ones, but their order
   * still matches the constructor arguments used in get.
   */
  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PhotovoltaicModel_Factory(Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PhotovoltaicModel get() {
    return new PhotovoltaicModel(serviceManagerProvider.get(), cacheManagerProvider.get(), mGsonProvider.get(), mApplicationProvider.get());
  }

  /**
   * Static equivalent of the constructor that stores the providers unchecked, so a null one
   * surfaces only when get calls it.
   */
  public static Factory<PhotovoltaicModel> create(
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PhotovoltaicModel_Factory(serviceManagerProvider, cacheManagerProvider, mGsonProvider, mApplicationProvider);
  }
}
