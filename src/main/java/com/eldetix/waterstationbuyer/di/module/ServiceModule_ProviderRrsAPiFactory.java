package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.api.RrsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for RrsApi. On each get it takes a Retrofit from retrofitProvider, passes it to
 * ServiceModule.providerRrsAPi, and refuses a null result. Which Retrofit is used depends on the
 * provider handed to create. The static proxy accepts a Retrofit directly and does no null check.
 */
public final class ServiceModule_ProviderRrsAPiFactory implements Factory<RrsApi> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProviderRrsAPiFactory(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RrsApi get() {
    // A null from the module method ends in a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providerRrsAPi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RrsApi> create(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProviderRrsAPiFactory(module, retrofitProvider);
  }

  /** Proxies {@link ServiceModule#providerRrsAPi(Retrofit)}. */
  public static RrsApi proxyProviderRrsAPi(ServiceModule instance, Retrofit retrofit) {
    return instance.providerRrsAPi(retrofit);
  }
}
