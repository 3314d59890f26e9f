/*
 * Base class for response wrappers. On construction it builds two Retrofit clients on
 * UrlConstant.BASE_URL, one of ENCRYPT type and one of NOENCRYPT type, and exposes an API proxy
 * from each to subclasses.
 */
package com.eldetix.waterstationbuyer.mvvm.response

import com.eldetix.waterstationbuyer.api.RrsApi
import com.eldetix.waterstationbuyer.api.RrsNoEncryptApi
import com.eldetix.waterstationbuyer.constant.UrlConstant
import com.eldetix.waterstationbuyer.retrofit.RetrofitFactory

open class BaseAppResponse {

    val mRrsApi: RrsApi

    val mRrsNoEncryptApi: RrsNoEncryptApi

    /**
     * Runs for every subclass instance, so each new response object calls createRetrofit twice.
     */
    init {
        val retrofit = RetrofitFactory.createRetrofit(RetrofitFactory.RetrofitType.ENCRYPT, UrlConstant.BASE_URL)
        mRrsApi = retrofit.create(RrsApi::class.java)

        val retrofitNoEncrypt = RetrofitFactory.createRetrofit(RetrofitFactory.RetrofitType.NOENCRYPT, UrlConstant.BASE_URL)
        mRrsNoEncryptApi = retrofitNoEncrypt.create(RrsNoEncryptApi::class.java)
    }
}
