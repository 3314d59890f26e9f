/*
 * Sends the single sign-on request through a non-encrypting Retrofit from CustomRetrofitNoEncrypt.
 * That client points at a separate base URL from UrlConstant, not BASE_URL, so this method builds
 * its own RrsNoEncryptApi proxy for each call.
 */
package com.eldetix.waterstationbuyer.mvvm.response

import com.eldetix.waterstationbuyer.api.RrsNoEncryptApi
import com.eldetix.waterstationbuyer.bean.SinglePointBean
import com.eldetix.waterstationbuyer.constant.UrlConstant
import com.eldetix.waterstationbuyer.retrofit.CustomRetrofitNoEncrypt

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SingleLoginResponse : BaseAppResponse() {
    fun singleLogin(params: Map<String, String>?): Flowable<SinglePointBean> {
        // Subscribes on the io scheduler and delivers on the main thread, which lets
        // SingleLoginViewModel set LiveData values directly in onNext.
        return CustomRetrofitNoEncrypt.instance
                .getRetrofit(UrlConstant.getBaseUrlHistudy())
                .create(RrsNoEncryptApi::class.java)
                .singlePointStart(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
