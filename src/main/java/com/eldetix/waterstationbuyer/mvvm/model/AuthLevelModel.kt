/*
 * Exposes an operator's star level to observers. queryOperatorStarLevel builds a parameter map
 * from the common token parameters plus the member id, and hands it to AuthLevelResponse inside a
 * SimpleNetworkResource. On success it writes the returned data into a private MutableLiveData,
 * which getLevelLiveData exposes read-only.
 */
package com.eldetix.waterstationbuyer.mvvm.model

import android.app.Application
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData

import com.eldetix.arcs.base.BaseViewModel
import com.eldetix.core.base.SimpleNetworkResource
import com.eldetix.core.bean.CustomResponse
import com.eldetix.waterstationbuyer.bean.AuthLevelBean
import com.eldetix.waterstationbuyer.constant.MemberConstant
import com.eldetix.waterstationbuyer.mvvm.response.AuthLevelResponse
import com.eldetix.waterstationbuyer.util.CommonUtils

import io.reactivex.Flowable

import java.util.TreeMap

class AuthLevelModel(application: Application) : BaseViewModel(application) {
    /**
     * Returns the mutable holder typed as LiveData, so callers can observe it but cannot set it.
     */
    fun getLevelLiveData(): LiveData<AuthLevelBean> {
        return this.mutableLevelLiveData
    }

    private val authLevelResponse = AuthLevelResponse()

    /**
     * 获取星级信息
     */
    private val mutableLevelLiveData: MutableLiveData<AuthLevelBean> = MutableLiveData()

    fun queryOperatorStarLevel() {
        object : SimpleNetworkResource<CustomResponse<AuthLevelBean>>() {
            override fun createCall(): Flowable<CustomResponse<AuthLevelBean>> {
                return authLevelResponse.queryOperatorStarLevel(generateQoslPrams())
            }

            override fun doSuccess(result: CustomResponse<AuthLevelBean>) {
                // Uses the value setter rather than postValue, so this callback has to run on the
                // main thread; result.data is stored without a null check.
                mutableLevelLiveData.value = result.data
            }
        }
    }

    /**
     * 获取星级参数
     */
    private fun generateQoslPrams(): MutableMap<String, String> {
        // TreeMap keeps its keys sorted, so "memberId" falls alphabetically among the common
        // parameters whatever order they were inserted in.
        val maps = TreeMap<String, String>()
        CommonUtils.addCommonWithTokenParams(maps)
        val memberIdByString = MemberConstant.getMemberIdByString()
        maps["memberId"] = memberIdByString
        return maps
    }
}
