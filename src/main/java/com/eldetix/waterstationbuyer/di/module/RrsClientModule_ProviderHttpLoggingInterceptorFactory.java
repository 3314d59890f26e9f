/*
 * Supplies the HttpLoggingInterceptor binding by calling
 * RrsClientModule.providerHttpLoggingInterceptor on each get(); its type matches what the
 * encrypt-client factory asks for through interceptProvider.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.interceptor.HttpLoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RrsClientModule_ProviderHttpLoggingInterceptorFactory
    implements Factory<HttpLoggingInterceptor> {
  private final RrsClientModule module;

  public RrsClientModule_ProviderHttpLoggingInterceptorFactory(RrsClientModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // A null interceptor is turned into NullPointerException here rather than being passed on.
    return Preconditions.checkNotNull(
        module.providerHttpLoggingInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HttpLoggingInterceptor> create(RrsClientModule module) {
    return new RrsClientModule_ProviderHttpLoggingInterceptorFactory(module);
  }

  /** Proxies {@link RrsClientModule#providerHttpLoggingInterceptor()}. */
  public static HttpLoggingInterceptor proxyProviderHttpLoggingInterceptor(RrsClientModule instance) {
    // Unchecked counterpart of get().
    return instance.providerHttpLoggingInterceptor();
  }
}
