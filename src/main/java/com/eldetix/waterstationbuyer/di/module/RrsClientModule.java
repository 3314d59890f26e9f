/*
 * Builds two singleton HTTP stacks that differ only in their logging interceptor. Each interceptor
 * goes into its own OkHttpClient, and each client goes into its own Retrofit with RxJava2 call
 * adapters and Gson conversion. The @Named value links the chain: asking for the "Encrypt"
 * Retrofit pulls in the "Encrypt" client and HttpLoggingInterceptor, while "NoEncrypt" pulls in
 * HttpLoggingInterceptorNoEncrypt. No method here provides Gson, so another module in the same
 * component must bind it.
 */
package com.eldetix.waterstationbuyer.di.module;

import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.interceptor.HttpLoggingInterceptor;
import com.eldetix.waterstationbuyer.interceptor.HttpLoggingInterceptorNoEncrypt;
import com.google.gson.Gson;
import com.jess.arms.base.AppManager;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import dagger.Provides;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's own HTTP clients and the two Retrofits on UrlConstant.BASE_URL that ServiceModule
 * builds its services from: "Encrypt" for RrsApi, "NoEncrypt" for RrsNoEncryptApi and
 * UserService.
 */
@dagger.Module
public class RrsClientModule {
    /**
     * 30 * 1000 ms for connect, read and write, as in CustomRetrofit.
     */
    private static final int TIME_OUT = 30 * 1000;

    private AppManager mAppManager;

    public RrsClientModule(AppManager appManager) {
        this.mAppManager = appManager;
    }

    @Singleton
    @Provides
    HttpLoggingInterceptor providerHttpLoggingInterceptor() {
        return new HttpLoggingInterceptor(HttpLoggingInterceptor.Level.BASIC);
    }

    @Singleton
    @Provides
    HttpLoggingInterceptorNoEncrypt providerHttpLoggingInterceptorNoEncrypt() {
        return new HttpLoggingInterceptorNoEncrypt();
    }

    @Singleton
    @Provides
    @Named("Encrypt")
    OkHttpClient provideEncryptClient(HttpLoggingInterceptor intercept) {
        // The @Named qualifier is what keeps the two OkHttpClient bindings apart; without it
        // Dagger would reject two providers of the same type.
        return buildClient(intercept);
    }

    @Singleton
    @Provides
    @Named("NoEncrypt")
    OkHttpClient provideNoEncryptClient(HttpLoggingInterceptorNoEncrypt intercept) {
        return buildClient(intercept);
    }

    @Singleton
    @Provides
    @Named("Encrypt")
    Retrofit provideEncryptRetrofit(@Named("Encrypt") OkHttpClient client, Gson gson) {
        return buildRetrofit(client, gson);
    }

    @Singleton
    @Provides
    @Named("NoEncrypt")
    Retrofit provideNoEncryptRetrofit(@Named("NoEncrypt") OkHttpClient client, Gson gson) {
        return buildRetrofit(client, gson);
    }

    /**
     * All three timeouts are TIME_OUT milliseconds, that is 30000 ms or 30 s. addInterceptor
     * registers the interceptor as an application interceptor, which runs once per call rather
     * than once per redirect or retry.
     */
    private OkHttpClient buildClient(Interceptor intercept) {
        return new OkHttpClient.Builder()
                .connectTimeout(TIME_OUT, TimeUnit.MILLISECONDS)
                .readTimeout(TIME_OUT, TimeUnit.MILLISECONDS)
                .writeTimeout(TIME_OUT, TimeUnit.MILLISECONDS)
                .addInterceptor(intercept)
                .build();
    }

    /**
     * UrlConstant.BASE_URL is read when the Retrofit is first asked for.
     */
    private Retrofit buildRetrofit(OkHttpClient client, Gson gson) {
        // Retrofit throws IllegalArgumentException for a base URL whose path does not end in "/",
        // so UrlConstant.BASE_URL must keep that form.
        return new Retrofit.Builder()
                .baseUrl(UrlConstant.BASE_URL)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }
}
