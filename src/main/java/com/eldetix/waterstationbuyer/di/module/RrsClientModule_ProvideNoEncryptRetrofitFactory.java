/*
 * Dagger factory that builds the "NoEncrypt" Retrofit by taking an OkHttpClient and a Gson from
 * its providers and passing them to RrsClientModule.provideNoEncryptRetrofit.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class RrsClientModule_ProvideNoEncryptRetrofitFactory implements Factory<Retrofit> {
  private final RrsClientModule module;

  /**
   * The type carries no qualifier, so the caller of create decides which client this provider
   * yields.
   */
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public RrsClientModule_ProvideNoEncryptRetrofitFactory(RrsClientModule module, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Nothing is cached here: each call fetches the client, then the Gson, and builds a new
   * Retrofit. A null result throws NullPointerException with this message.
   */
  @Override
  public Retrofit get() {
    return Preconditions.checkNotNull(
        module.provideNoEncryptRetrofit(clientProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(RrsClientModule module, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    return new RrsClientModule_ProvideNoEncryptRetrofitFactory(module, clientProvider, gsonProvider);
  }

  /** Proxies {@link RrsClientModule#provideNoEncryptRetrofit(OkHttpClient, Gson)}. */
  public static Retrofit proxyProvideNoEncryptRetrofit(RrsClientModule instance, OkHttpClient client, Gson gson) {
    // Unlike get(), this skips the null check.
    return instance.provideNoEncryptRetrofit(client, gson);
  }
}
