/*
 * Implements AbstractRetrofit as a lazily created singleton that turns a base URL into a Retrofit
 * with plain Gson conversion and RxJava2 call adapters. initBuilder supplies the OkHttpClient and
 * builds a new one each time it runs, with 30-second connect, read and write timeouts and
 * BASIC-level logging. As a result, every getRetrofit call gets its own client.
 */
package com.eldetix.waterstationbuyer.retrofit

import com.eldetix.waterstationbuyer.interceptor.HttpLoggingInterceptor

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class EncryptRetrofit private constructor() :AbstractRetrofit(){

    init {
        initBuilder()
    }
    private fun initBuilder():OkHttpClient{
       return  OkHttpClient.Builder()
           .connectTimeout(30*1000.toLong(),TimeUnit.MILLISECONDS)
           .readTimeout(30*1000.toLong(),TimeUnit.MILLISECONDS)
           .writeTimeout(30*1000.toLong(),TimeUnit.MILLISECONDS)
           .addInterceptor(HttpLoggingInterceptor(HttpLoggingInterceptor.Level.BASIC))
           .build()
    }

    private object Inner{
        val INSTANCE = EncryptRetrofit()
    }
    companion object {
        val      instance:EncryptRetrofit
            get() = Inner.INSTANCE
    }

    /**
     * This calls initBuilder again instead of reusing a stored client, so two calls give Retrofits
     * on separate clients with separate connection pools.
     */
    override fun getRetrofit(baseUrl: String):Retrofit {
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())//以Gson为验证转换工厂
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())//让retrofit从支持RxJava
            .client(initBuilder())
            .baseUrl(baseUrl)
            .build()
    }
}
