/*
 * Builds Retrofit objects for downloads whose response bodies are wrapped in ProgressResponseBody
 * with a listener the caller supplies. Each createDownRetrofit call makes its own OkHttpClient
 * that carries that listener, so each listener belongs to the Retrofit built with it. No timeouts
 * are set, so OkHttp's defaults apply, and responses use plain Gson conversion with RxJava2 call
 * adapters.
 */
package com.eldetix.waterstationbuyer.retrofit

import com.eldetix.waterstationbuyer.interceptor.ProgressResponseBody

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import timber.log.Timber

class DownloadFileRetrofit private constructor(){
    fun createDownRetrofit(baseUrl:String,responseListener: ProgressResponseBody.ProgressResponseListener):Retrofit {
        val client = OkHttpClient.Builder()
            .addInterceptor(object :Interceptor{
                override fun intercept(chain: Interceptor.Chain): Response {
                    // The request is sent first; the body is then swapped, so reading the download
                    // goes through ProgressResponseBody.
                    val response = chain.proceed(chain.request())
                    Timber.v(response.toString())
                    // response.body() is asserted non-null here, so a response without a body
                    // throws inside the interceptor.
                    return response.newBuilder()
                        .body(ProgressResponseBody(response.body()!!, responseListener))
                        .build()
                }

            }).build()
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())//让retrofit从支持RxJava
            .addConverterFactory(GsonConverterFactory.create())//以Gson为验证转换工厂
            .client(client)
            .build()
    }

    private object Inner{
        val INSTANCE = DownloadFileRetrofit()
    }


    companion object{
        val instance:DownloadFileRetrofit
        get() = Inner.INSTANCE
    }

}
