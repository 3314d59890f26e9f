/*
 * Dagger factory that supplies UserService by passing the Retrofit from its provider to
 * ServiceModule.provideUserService.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.model.api.service.UserService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ServiceModule_ProvideUserServiceFactory implements Factory<UserService> {
  private final ServiceModule module;

  /**
   * This Retrofit provider is unqualified, so the caller of create chooses which Retrofit it
   * yields.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideUserServiceFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each call fetches the Retrofit again and calls the module; a null service throws
   * NullPointerException with this message.
   */
  @Override
  public UserService get() {
    return Preconditions.checkNotNull(
        module.provideUserService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserService> create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideUserServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link ServiceModule#provideUserService(Retrofit)}. */
  public static UserService proxyProvideUserService(ServiceModule instance, Retrofit retrofit) {
    // Skips the null check that get() makes.
    return instance.provideUserService(retrofit);
  }
}
