/*
 * A thin wrapper that passes the star-level parameter map unchanged to the encrypting RrsApi and
 * returns its Flowable, with no schedulers applied.
 */
package com.eldetix.waterstationbuyer.mvvm.response

import com.eldetix.core.bean.CustomResponse
import com.eldetix.waterstationbuyer.bean.AuthLevelBean

import io.reactivex.Flowable

class AuthLevelResponse : BaseAppResponse() {
    fun queryOperatorStarLevel(params: MutableMap<String, String>): Flowable<CustomResponse<AuthLevelBean>> {
        return mRrsApi.queryOperatorStarLevel(params)
    }
}
