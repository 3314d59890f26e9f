/*
 * Dagger factory that constructs a fresh GeoCodeResponse on every get(), fetching its
 * ServiceManager and Application from the providers at that moment.
 */
package com.eldetix.waterstationbuyer.response;

import android.app.Application;

import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeoCodeResponse_Factory implements Factory<GeoCodeResponse> {
  /**
   * The providers are kept rather than their values, so each get() asks them again.
   */
  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<Application> applicationProvider;

  public GeoCodeResponse_Factory(Provider<ServiceManager> serviceManagerProvider, Provider<Application> applicationProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GeoCodeResponse get() {
    return new GeoCodeResponse(serviceManagerProvider.get(), applicationProvider.get());
  }

  /**
   * Static creator that simply calls the constructor with the same two providers.
   */
  public static Factory<GeoCodeResponse> create(Provider<ServiceManager> serviceManagerProvider, Provider<Application> applicationProvider) {
    return new GeoCodeResponse_Factory(serviceManagerProvider, applicationProvider);
  }
}
