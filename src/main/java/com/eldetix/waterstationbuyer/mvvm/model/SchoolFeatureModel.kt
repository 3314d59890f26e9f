/*
 * Loads the platform subject for the current member and publishes it through platSubject.
 * queryPlatformSubject registers the Disposable from executeQps with the base view model. That
 * resource calls the response class with a freshly built parameter map, posts non-null data on
 * success, and shows the server message on failure.
 */
package com.eldetix.waterstationbuyer.mvvm.model

import android.app.Application
import android.arch.lifecycle.MediatorLiveData

import com.blankj.utilcode.util.ToastUtils
import com.eldetix.arcs.base.BaseViewModel
import com.eldetix.core.base.SimpleNetworkResource
import com.eldetix.core.bean.CustomResponse
import com.eldetix.waterstationbuyer.bean.PlatformSubjectBean
import com.eldetix.waterstationbuyer.constant.MemberConstant
import com.eldetix.waterstationbuyer.mvvm.response.HaierSchoolResponse
import com.eldetix.waterstationbuyer.util.CommonUtils

import io.reactivex.Flowable
import io.reactivex.disposables.Disposable

import java.util.HashMap

class SchoolFeatureModel(application: Application) : BaseViewModel(application) {

    private val mResponse: HaierSchoolResponse = HaierSchoolResponse()

    /**
     * A MediatorLiveData used only as a plain holder; platSubject returns it with its mutable
     * type, so observers could also write to it.
     */
    private val mutablePlatSubject = MediatorLiveData<PlatformSubjectBean>()

    val platSubject: MediatorLiveData<PlatformSubjectBean>
        get() = this.mutablePlatSubject

    /**
     * Handing the subscription to addDisposable ties its lifetime to the BaseViewModel instead of
     * leaving it unreferenced.
     */
    fun queryPlatformSubject() {
        addDisposable(executeQps())
    }

    private fun executeQps(): Disposable {
        return object : SimpleNetworkResource<CustomResponse<PlatformSubjectBean>>() {
            override fun createCall(): Flowable<CustomResponse<PlatformSubjectBean>> {
                return mResponse.queryPlatformSubject(params)
            }

            override fun doSuccess(result: CustomResponse<PlatformSubjectBean>) {
                val data = result.data
                if (data != null) {
                    // postValue hands the value to the main thread, so this works whichever thread
                    // doSuccess runs on; null data leaves any earlier value in place.
                    mutablePlatSubject.postValue(data)
                }
            }

            /**
             * Runs the base failure handling first, then shows result.msg as a short toast.
             */
            override fun doFailure(result: CustomResponse<PlatformSubjectBean>) {
                super.doFailure(result)
                ToastUtils.showShort(result.msg)
            }
        }.asDisposable()
    }

    /**
     * A computed property, so each read builds a new unordered HashMap and picks up the member id
     * current at that moment.
     */
    private val params: Map<String, String>
        get() {
            val params = HashMap<String, String>()
            CommonUtils.addCommonWithTokenParams(params)
            val memberId = MemberConstant.getMemberIdByString()
            params["memberId"] = memberId
            return params
        }
}
