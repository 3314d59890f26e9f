/*
 * Produces an OkHttpClient by handing an HttpLoggingInterceptor from interceptProvider to
 * RrsClientModule.provideEncryptClient and rejecting a null client.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.interceptor.HttpLoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RrsClientModule_ProvideEncryptClientFactory implements Factory<OkHttpClient> {
  private final RrsClientModule module;

  /**
   * Supplies the interceptor type for this client; the no-encrypt factory takes
   * HttpLoggingInterceptorNoEncrypt instead, so the two factories differ in which interceptor type
   * reaches the module.
   */
  private final Provider<HttpLoggingInterceptor> interceptProvider;

  public RrsClientModule_ProvideEncryptClientFactory(
      RrsClientModule module, Provider<HttpLoggingInterceptor> interceptProvider) {
    this.module = module;
    this.interceptProvider = interceptProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor is fetched first and passed straight in; a null client throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideEncryptClient(interceptProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      RrsClientModule module, Provider<HttpLoggingInterceptor> interceptProvider) {
    return new RrsClientModule_ProvideEncryptClientFactory(module, interceptProvider);
  }

  /** Proxies {@link RrsClientModule#provideEncryptClient(HttpLoggingInterceptor)}. */
  public static OkHttpClient proxyProvideEncryptClient(
      RrsClientModule instance, HttpLoggingInterceptor intercept) {
    return instance.provideEncryptClient(intercept);
  }
}
