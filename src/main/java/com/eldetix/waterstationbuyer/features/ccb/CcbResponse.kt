/*
 * Wraps the getCcbUrl API call in a Flowable that does its network work on the io scheduler and
 * delivers results on the main thread, so subscribers such as CcbViewModel can set LiveData values
 * directly.
 */
package com.eldetix.waterstationbuyer.features.ccb

import com.eldetix.waterstationbuyer.bean.CcbUrlBean
import com.eldetix.waterstationbuyer.bean.CustomResult
import com.eldetix.waterstationbuyer.mvvm.response.BaseAppResponse
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CcbResponse : BaseAppResponse() {

    /**
     * 获取建行链接
     */
    fun getCcbUrl(params: Map<String, String>): Flowable<CustomResult<CcbUrlBean>> {
        return mRrsApi.getCcbUrl(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
