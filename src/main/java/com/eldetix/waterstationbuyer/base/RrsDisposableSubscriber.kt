/*
 * Routes each response of an RxJava Flowable into success, failure, logout or error callbacks.
 * onStart drops the request through doNoNet when there is no connection. onNext checks isSuccess
 * and sends failed results to handleError, which picks doLogout for session error codes and
 * doFailure for all other codes. Subclasses implement doSuccess and may override the other hooks.
 * doFinally is the shared end hook, reached from the failure, logout, offline, error and
 * completion paths.
 */
package com.eldetix.waterstationbuyer.base

import android.text.TextUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.eldetix.arcs.util.SPUtils
import com.eldetix.waterstationbuyer.R
import com.eldetix.waterstationbuyer.bean.BaseResultBean
import com.eldetix.waterstationbuyer.constant.MemberConstant
import com.eldetix.waterstationbuyer.util.CommonUtils
import common.WEApplication
import io.reactivex.subscribers.DisposableSubscriber
import timber.log.Timber

/**
 * 描述：包含错误码的DisposableSubscriber
 */

abstract class RrsDisposableSubscriber<T : BaseResultBean> : DisposableSubscriber<T>() {

    override fun onStart() {
        Timber.d("onStart")
        // The parent onStart requests items without limit, and the offline check below then
        // cancels that request.
        super.onStart()
        // 判断是否连接网络，如果没有连接，调用无网络回调并终止请求
        if (!NetworkUtils.isConnected()) {
            doNoNet()
            doFinally()
            dispose()
        }
    }

    /**
     * 服务器成功返回，并且接口返回的成功

     * @param t 接口返回的实体
     */
    protected abstract fun doSuccess(t: T)

    /**
     * 请求结束时的回调，不管请求成功还是失败，都会回调
     */
    open fun doFinally() {
        Timber.d("doFinally")
    }

    /**
     * 无网络情况的回调
     */
    open fun doNoNet() {
        ToastUtils.showShort(WEApplication.getContext().getString(R.string.err_network_disabled))

    }

    /**
     * 登录失效的回调，清除会员信息并退出登录，doFailure()将不会回调
     */
    open fun doLogout() {
        dispose()
        MemberConstant.resetMember()
        val context=WEApplication.getContext()
        SPUtils.clearMemberInfo(context)
        CommonUtils.logout()
        doFinally()
    }

    /**
     * 服务器成功返回，但是接口返回失败

     * 提示错误信息，调用doFinally()
     */
    open fun doFailure(t: T) {
        if(!TextUtils.isEmpty(t.getMsg()))
        ToastUtils.showShort(t.getMsg())
        doFinally()
    }

    /**
     * 服务器请求错误的接口回调
     */
    open fun doError(t: Throwable) {
        Timber.e("onError >> t = " + t.message)
        ToastUtils.showShort(WEApplication.getContext().getString(R.string.err_service))
    }

    override fun onNext(t: T) {
        Timber.d("onNext >> t = "+t)

        val success = t.isSuccess()
        if (success) {
            doSuccess(t)
        } else if (!success) {
            handleError(t)
        }

    }

    override fun onError(t: Throwable) {
        Timber.d("onError >> t = "+t)
        doError(t)
        // doFinally runs after doError here, so overrides of doError do not need to call it.
        doFinally()
    }

    override fun onComplete() {
        Timber.d("onComplete")
        doFinally()
    }

    private fun handleError(t: T) {
        val error = t.getError()
        // Codes 301, 302 and 309 count as an expired login, so a result with error 302 goes to
        // doLogout. Any other code, such as 500, shows its message through doFailure.
        if (error != 301 && error != 302 && error != 309) {
            doFailure(t)
        } else {
            doLogout()
        }
    }
}
