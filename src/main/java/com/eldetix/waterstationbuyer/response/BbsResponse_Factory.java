/*
 * Dagger factory that builds a new BbsResponse on each get(), pulling a ServiceManager and an
 * Application from their providers at that moment.
 */
package com.eldetix.waterstationbuyer.response;

import android.app.Application;

import com.eldetix.waterstationbuyer.mvp.model.api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BbsResponse_Factory implements Factory<BbsResponse> {
  /**
   * The providers are asked on every get(), not at construction, so the factory itself holds no
   * instances.
   */
  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<Application> applicationProvider;

  public BbsResponse_Factory(Provider<ServiceManager> serviceManagerProvider, Provider<Application> applicationProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call yields a fresh BbsResponse; no instance is cached here.
   */
  @Override
  public BbsResponse get() {
    return new BbsResponse(serviceManagerProvider.get(), applicationProvider.get());
  }

  /**
   * Static creator that simply calls the constructor with the same two providers.
   */
  public static Factory<BbsResponse> create(Provider<ServiceManager> serviceManagerProvider, Provider<Application> applicationProvider) {
    return new BbsResponse_Factory(serviceManagerProvider, applicationProvider);
  }
}
