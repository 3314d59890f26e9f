/*
 * Dagger factory for RrsNoEncryptApi. On each get it pulls a Retrofit from retrofitProvider,
 * passes it to ServiceModule.providerNoRrsAPi, and rejects a null result. Which Retrofit arrives
 * depends on the provider given to create or to the constructor. The static proxy lets a caller
 * pass a Retrofit directly, without the null check.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.api.RrsNoEncryptApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProviderNoRrsAPiFactory implements Factory<RrsNoEncryptApi> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProviderNoRrsAPiFactory(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RrsNoEncryptApi get() {
    // retrofitProvider.get() runs before the module call. A null service makes checkNotNull throw
    // a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providerNoRrsAPi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RrsNoEncryptApi> create(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProviderNoRrsAPiFactory(module, retrofitProvider);
  }

  /** Proxies {@link ServiceModule#providerNoRrsAPi(Retrofit)}. */
  public static RrsNoEncryptApi proxyProviderNoRrsAPi(ServiceModule instance, Retrofit retrofit) {
    return instance.providerNoRrsAPi(retrofit);
  }
}
