/*
 * Base for Retrofit factories: each subclass turns a base URL into a Retrofit through getRetrofit.
 */
package com.eldetix.waterstationbuyer.retrofit

import retrofit2.Retrofit

abstract class AbstractRetrofit {
    lateinit var mBuilder: Retrofit.Builder

    /**
     * 定义对外的接口
     */
    abstract fun getRetrofit(baseUrl: String): Retrofit
}
