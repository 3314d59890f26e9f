/*
 * Builds Retrofit instances that use Gson conversion and RxJava2 call adapters over an OkHttp
 * client with 30-second connect, read and write timeouts, with only a logging interceptor added. A
 * single instance sets up a shared Retrofit builder once, in its constructor. Each getRetrofit
 * call then sets the base URL on that same builder and builds.
 */
package com.eldetix.waterstationbuyer.retrofit

import com.eldetix.waterstationbuyer.interceptor.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class NoEncryptRetrofit private constructor() : AbstractRetrofit() {

    init {
        initBuilder()
    }

    /**
     * Holder object: the instance is created when Inner is first accessed, which happens through
     * getInstance.
     */
    private object Inner {
        val instance = NoEncryptRetrofit()
    }

    /**
     * 初始化公共请求参数
     */
    private fun initBuilder() {
        val loggingInterceptor = HttpLoggingInterceptor()
        val okHttpBuilder = OkHttpClient.Builder()
            .connectTimeout(30000, TimeUnit.MILLISECONDS)
            .readTimeout(30000, TimeUnit.MILLISECONDS)
            .writeTimeout(30000, TimeUnit.MILLISECONDS)
            .addInterceptor(loggingInterceptor)
            .build()
        mBuilder= Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpBuilder)
    }

    /**
     * Reuses the one shared builder, so each call replaces the base URL left by the previous call
     * before building. Retrofit objects built earlier keep their own URL.
     */
    override fun getRetrofit(baseUrl: String): Retrofit {
        return mBuilder
            .baseUrl(baseUrl)
            .build()
    }

    companion object {
        fun getInstance(): NoEncryptRetrofit {
            return Inner.instance
        }
    }
}
