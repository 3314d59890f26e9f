/*
 * Dagger factory that builds a ServiceManager from four providers: the common service, the user
 * service and the two Rrs API types. The constructor or the static create method only stores the
 * providers. Each get call then asks every provider once, in constructor order, and hands the four
 * results to a new ServiceManager.
 */
package com.eldetix.waterstationbuyer.mvp.model.api.service;

import com.eldetix.waterstationbuyer.api.RrsApi;
import com.eldetix.waterstationbuyer.api.RrsNoEncryptApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceManager_Factory implements Factory<ServiceManager> {
  private final Provider<CommonService> commonServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<RrsApi> rrsApiProvider;

  private final Provider<RrsNoEncryptApi> rrsNoEncryptApiProvider;

  public ServiceManager_Factory(
      Provider<CommonService> commonServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<RrsApi> rrsApiProvider,
      Provider<RrsNoEncryptApi> rrsNoEncryptApiProvider) {
    this.commonServiceProvider = commonServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.rrsApiProvider = rrsApiProvider;
    this.rrsNoEncryptApiProvider = rrsNoEncryptApiProvider;
  }

  /**
   * Returns a new ServiceManager on every call; this factory keeps no instance, so any reuse
   * depends on what the providers themselves return.
   */
  @Override
  public ServiceManager get() {
    return new ServiceManager(
        commonServiceProvider.get(), userServiceProvider.get(), rrsApiProvider.get(), rrsNoEncryptApiProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor, returned as the Factory interface
   * type.
   */
  public static Factory<ServiceManager> create(
      Provider<CommonService> commonServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<RrsApi> rrsApiProvider,
      Provider<RrsNoEncryptApi> rrsNoEncryptApiProvider) {
    return new ServiceManager_Factory(
        commonServiceProvider, userServiceProvider, rrsApiProvider, rrsNoEncryptApiProvider);
  }
}
