/*
 * Supplies the HttpLoggingInterceptorNoEncrypt binding by delegating to
 * RrsClientModule.providerHttpLoggingInterceptorNoEncrypt; this is the type
 * RrsClientModule_ProvideNoEncryptClientFactory asks for.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.interceptor.HttpLoggingInterceptorNoEncrypt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RrsClientModule_ProviderHttpLoggingInterceptorNoEncryptFactory
    implements Factory<HttpLoggingInterceptorNoEncrypt> {
  /**
   * Shared module instance; the factory calls into it on each get() and caches nothing.
   */
  private final RrsClientModule module;

  public RrsClientModule_ProviderHttpLoggingInterceptorNoEncryptFactory(RrsClientModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptorNoEncrypt get() {
    // The module method takes no arguments; a null result throws NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.providerHttpLoggingInterceptorNoEncrypt(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HttpLoggingInterceptorNoEncrypt> create(RrsClientModule module) {
    return new RrsClientModule_ProviderHttpLoggingInterceptorNoEncryptFactory(module);
  }

  /** Proxies {@link RrsClientModule#providerHttpLoggingInterceptorNoEncrypt()}. */
  public static HttpLoggingInterceptorNoEncrypt proxyProviderHttpLoggingInterceptorNoEncrypt(
      RrsClientModule instance) {
    // Returns the interceptor without the null check.
    return instance.providerHttpLoggingInterceptorNoEncrypt();
  }
}
