/*
 * Builds CardRechargeRecordModel instances for injection from providers for its four constructor
 * parameters.
 */
package com.eldetix.waterstationbuyer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.eldetix.waterstationbuyer.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardRechargeRecordModel_Factory implements Factory<CardRechargeRecordModel> {
  /**
   * Each dependency is held behind a Provider and is resolved only when get() runs, not when the
   * factory is created.
   */
  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CardRechargeRecordModel_Factory(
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
  public CardRechargeRecordModel get() {
    // Every call resolves all four providers again and constructs a new CardRechargeRecordModel.
    // Because nothing is stored, separate calls never share an instance.
    return new CardRechargeRecordModel(
        serviceManagerProvider.get(),
        cacheManagerProvider.get(),
        gsonProvider.get(),
        applicationProvider.get());
  }

  /**
   * Static equivalent of the constructor. It only wraps the given providers, so none of them is
   * called at this point.
   */
  public static Factory<CardRechargeRecordModel> create(
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CardRechargeRecordModel_Factory(
        serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
  }
}
