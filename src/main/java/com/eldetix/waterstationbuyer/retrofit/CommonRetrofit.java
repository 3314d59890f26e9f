/*
 * Holds one shared Retrofit.Builder set up with an OkHttp client, an RxJava2 call adapter and, if
 * enabled, a Gson converter. Callers get the singleton and may set the encrypt and Gson flags.
 * They must then call initBuilder before getRetrofit, because the flags are read only inside
 * initBuilder and mBuilder stays null until it runs. Setters and initBuilder return the instance
 * so calls chain, e.g. getInstance().setGsonEnable(false).initBuilder().getRetrofit(url).
 */
package com.eldetix.waterstationbuyer.retrofit;

import com.eldetix.waterstationbuyer.interceptor.HttpLoggingInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit
 */

public class CommonRetrofit {

    private static CommonRetrofit INSTANCE = null;
    /**
     * Static and shared by every caller; each initBuilder call replaces it with a fresh builder.
     */
    private static Retrofit.Builder mBuilder;

    private boolean mGsonEnable = true;//Gson是否可用
    private boolean mEncrypt = true;

    private CommonRetrofit() {
    }

    /**
     * Creates the instance lazily under the class lock, so concurrent first calls still get a
     * single object.
     */
    public static CommonRetrofit getInstance() {
        synchronized (CommonRetrofit.class) {
            if (INSTANCE == null) {
                synchronized (CommonRetrofit.class) {
                    if (INSTANCE == null) {
                        INSTANCE = new CommonRetrofit();
                    }
                }
            }
        }
        return INSTANCE;
    }

    public CommonRetrofit initBuilder() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // With encryption on, the interceptor logs at BASIC level; otherwise the
        // default-constructed interceptor is used.
        HttpLoggingInterceptor loggingInterceptor = getEncrypt()
                ? new HttpLoggingInterceptor(HttpLoggingInterceptor.Level.BASIC) : httpLoggingInterceptor;
        // Connect, read and write timeouts are each 30000 ms, i.e. 30 seconds.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30000, TimeUnit.MILLISECONDS)
                .readTimeout(30000, TimeUnit.MILLISECONDS)
                .writeTimeout(30000, TimeUnit.MILLISECONDS)
                .addInterceptor(loggingInterceptor)
                .build();
        mBuilder = new Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client);
        
        if (getGsonEnable()) {
            mBuilder.addConverterFactory(GsonConverterFactory.create());
        }
        
        return INSTANCE;
    }

    /**
     * Sets the base URL on the shared builder and then builds, so each call yields a Retrofit for
     * its own URL but leaves that URL on the builder.
     */
    public Retrofit getRetrofit(String url) {
        return mBuilder.baseUrl(url).build();
    }

    //手动设置
    public CommonRetrofit setEncrypt(boolean encrypt) {
        this.mEncrypt = encrypt;
        return INSTANCE;
    }

    /*接口加密*/
    public boolean getEncrypt() {
        return mEncrypt;
    }

    /**
     * 手动设置是否使用Gson解析
     *
     * @param gsonEnable
     */
    public CommonRetrofit setGsonEnable(boolean gsonEnable) {
        mGsonEnable = gsonEnable;
        return INSTANCE;
    }

    /**
     * 是否使用Gson解析
     */
    public boolean getGsonEnable() {
        return mGsonEnable;
    }
}
