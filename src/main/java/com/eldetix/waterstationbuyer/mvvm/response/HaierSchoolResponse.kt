/*
 * Forwards the platform-subject parameter map to getPlatformSubjectResp on the inherited
 * encrypting RrsApi and returns the Flowable unchanged.
 */
package com.eldetix.waterstationbuyer.mvvm.response

import com.eldetix.core.bean.CustomResponse
import com.eldetix.waterstationbuyer.bean.PlatformSubjectBean

import io.reactivex.Flowable

class HaierSchoolResponse : BaseAppResponse() {

    fun queryPlatformSubject(params: Map<String, String>): Flowable<CustomResponse<PlatformSubjectBean>> {
        return this.mRrsApi.getPlatformSubjectResp(params)
    }
}
