/*
 * Keeps one lazily created instance that holds a single OkHttpClient and hands out Retrofit
 * objects built on it for a given base URL. The setup matches CustomRetrofit, except that the
 * logging interceptor is built with its no-argument constructor and so runs at that class's
 * default level. Every getRetrofit call creates a fresh Retrofit but reuses the same client, with
 * Gson from GsonAdapter and RxJava2 call adapters.
 */
package com.eldetix.waterstationbuyer.retrofit

import com.eldetix.arcs.adapter.GsonAdapter
import com.eldetix.waterstationbuyer.interceptor.HttpLoggingInterceptor

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class CustomRetrofitNoEncrypt private constructor() {

    private var mOkHttpClient: OkHttpClient? = null

    companion object {
        val instance: CustomRetrofitNoEncrypt
            get() = InstanceHolder.INSTANCE
    }

    private object InstanceHolder {
        /**
         * Created on the first read of instance; later reads return the same object.
         */
        var INSTANCE = CustomRetrofitNoEncrypt()
    }

    init {
        initBuilder()
    }

    private fun initBuilder() {

        // Each timeout is 30 * 1000 = 30000 ms, that is 30 seconds.
        mOkHttpClient = OkHttpClient.Builder()
            .connectTimeout(30 * 1000.toLong(), TimeUnit.MILLISECONDS)
            .readTimeout(30 * 1000.toLong(), TimeUnit.MILLISECONDS)
            .writeTimeout(30 * 1000.toLong(), TimeUnit.MILLISECONDS)
            .addInterceptor(HttpLoggingInterceptor())
            .build()

    }


    fun getRetrofit(
        baseUrl: String
    ): Retrofit {
        return Retrofit.Builder()
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonAdapter.buildGson()
                )
            )
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(mOkHttpClient!!)
            .baseUrl(baseUrl)
            .build()
    }

}
