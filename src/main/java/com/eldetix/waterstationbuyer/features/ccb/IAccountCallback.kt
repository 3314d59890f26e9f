package com.eldetix.waterstationbuyer.features.ccb

/**
 * 账户回调
 *
 */
interface IAccountCallback {
    /**
     * 回调
     *
     * @param status
     */
    fun accept(status: AccountStatus?, response: SJSW01Response?, errMsg: String?)
}
