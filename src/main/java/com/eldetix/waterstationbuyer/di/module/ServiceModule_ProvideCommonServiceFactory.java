/*
 * Dagger factory that supplies CommonService by passing the Retrofit from its provider to
 * ServiceModule.provideCommonService.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.mvp.model.api.service.CommonService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ServiceModule_ProvideCommonServiceFactory implements Factory<CommonService> {
  private final ServiceModule module;

  /**
   * This Retrofit provider is unqualified, so the caller of create chooses which Retrofit it
   * yields.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideCommonServiceFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each call fetches the Retrofit again and calls the module; a null service throws
   * NullPointerException with this message.
   */
  @Override
  public CommonService get() {
    return Preconditions.checkNotNull(
        module.provideCommonService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommonService> create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideCommonServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link ServiceModule#provideCommonService(Retrofit)}. */
  public static CommonService proxyProvideCommonService(ServiceModule instance, Retrofit retrofit) {
    // Skips the null check that get() makes.
    return instance.provideCommonService(retrofit);
  }
}
