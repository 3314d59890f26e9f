/*
 * Turns a request for the bank link into LiveData. generateGcuParams builds the ordered request
 * map and CcbResponse.getCcbUrl performs the call. The subscriber then copies the result's data
 * into the LiveData and dismisses the progress dialog in doFinally. The subscription is registered
 * through addDisposable.
 */
package com.eldetix.waterstationbuyer.features.ccb

import android.app.Application
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.content.Context
import android.text.TextUtils
import com.eldetix.arcs.base.BaseViewModel
import com.eldetix.arcs.dialog.DialogUtils
import com.eldetix.waterstationbuyer.base.RrsDisposableSubscriber
import com.eldetix.waterstationbuyer.bean.CcbUrlBean
import com.eldetix.waterstationbuyer.bean.CustomResult
import com.eldetix.waterstationbuyer.constant.MemberConstant
import com.eldetix.waterstationbuyer.util.CommonUtils
import timber.log.Timber
import java.util.LinkedHashMap

class CcbViewModel(application: Application) : BaseViewModel(application) {

    private val mResponse: CcbResponse = CcbResponse()

    /**
     * 获取建行链接
     */
    fun getCcbUrl(context: Context, userName: String, userId:String,  cardNo: String): LiveData<CcbUrlBean?> {
        val data: MutableLiveData<CcbUrlBean?> = MutableLiveData()

        // Each call starts a new request and returns a new LiveData, so observers of an earlier
        // call's LiveData never see this result.
        val subscription = mResponse.getCcbUrl(generateGcuParams(context,userName, userId, cardNo))
                .subscribeWith(object : RrsDisposableSubscriber<CustomResult<CcbUrlBean>>(){
                    override fun doSuccess(result: CustomResult<CcbUrlBean>) {
                        // In this subscriber only doSuccess sets the value, and the value is null
                        // when result.data is; setting value directly depends on CcbResponse
                        // delivering on the main thread.
                        data.value = result.data
                        Timber.e("result: $result")
                    }

                    override fun doFinally() {
                        super.doFinally()
                        DialogUtils.dismissProgressDialog()
                    }
                })
        addDisposable(subscription)
        return data
    }

    private fun generateGcuParams(context: Context,userName:String, userId:String, cardNo: String): Map<String, String> {
        // LinkedHashMap keeps insertion order: common token params first, then memberId, then the
        // optional fields. Empty arguments are skipped; for example, userName "", userId "u1" and
        // cardNo "" add only userId after memberId.
        val map: MutableMap<String, String> = LinkedHashMap()
        CommonUtils.addCommonWithTokenParams(context,map)
        val id: String = MemberConstant.getMemberIdByString()
        map["memberId"] = id
        if (!TextUtils.isEmpty(userName)) {
            map["userName"] = userName
        }
        if (!TextUtils.isEmpty(userId)) {
            map["userId"] = userId
        }
        if (!TextUtils.isEmpty(cardNo)) {
            map["cardNo"] = cardNo
        }
        return map
    }

}
