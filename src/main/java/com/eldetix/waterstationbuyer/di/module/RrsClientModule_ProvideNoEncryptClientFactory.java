/*
 * Supplies a second OkHttpClient binding from RrsClientModule, built by provideNoEncryptClient
 * from an HttpLoggingInterceptorNoEncrypt; get() pulls the interceptor from interceptProvider,
 * passes it to the module and null-checks the client it returns.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.interceptor.HttpLoggingInterceptorNoEncrypt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RrsClientModule_ProvideNoEncryptClientFactory
    implements Factory<OkHttpClient> {
  private final RrsClientModule module;

  /**
   * Source of the interceptor; its get() runs on every call to this factory's get(), so this class
   * keeps no interceptor of its own.
   */
  private final Provider<HttpLoggingInterceptorNoEncrypt> interceptProvider;

  public RrsClientModule_ProvideNoEncryptClientFactory(
      RrsClientModule module, Provider<HttpLoggingInterceptorNoEncrypt> interceptProvider) {
    this.module = module;
    this.interceptProvider = interceptProvider;
  }

  @Override
  public OkHttpClient get() {
    // It receives an HttpLoggingInterceptorNoEncrypt, fetched before the module runs; a null client
    // throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideNoEncryptClient(interceptProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps its arguments; nothing is fetched or built until get() is called.
   */
  public static Factory<OkHttpClient> create(
      RrsClientModule module, Provider<HttpLoggingInterceptorNoEncrypt> interceptProvider) {
    return new RrsClientModule_ProvideNoEncryptClientFactory(module, interceptProvider);
  }

  /** Proxies {@link RrsClientModule#provideNoEncryptClient(HttpLoggingInterceptorNoEncrypt)}. */
  public static OkHttpClient proxyProvideNoEncryptClient(
      RrsClientModule instance, HttpLoggingInterceptorNoEncrypt intercept) {
    // Returns the module's client unchecked.
    return instance.provideNoEncryptClient(intercept);
  }
}
