/*
 * Runs a single sign-on request for the current member and stores the returned credential in
 * password. singleLogin subscribes to SingleLoginResponse with an account/key map and registers
 * the subscriber with addDisposable. Each emitted SinglePointBean is then routed by its flag.
 */
package com.eldetix.waterstationbuyer.mvvm.model

import android.app.Application
import android.arch.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ToastUtils
import com.eldetix.arcs.base.BaseViewModel
import com.eldetix.waterstationbuyer.bean.SinglePointBean
import com.eldetix.waterstationbuyer.constant.MemberConstant
import com.eldetix.waterstationbuyer.mvvm.response.SingleLoginResponse
import com.eldetix.waterstationbuyer.util.EncryptUtil

import io.reactivex.subscribers.DisposableSubscriber

import java.util.TreeMap

import timber.log.Timber

class SingleLoginViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Built lazily, so the response object and its Retrofit setup are only created on the first
     * singleLogin call.
     */
    private val singleLoginResponse: SingleLoginResponse by lazy {
        SingleLoginResponse()
    }
    val password = MutableLiveData<String>()

    fun singleLogin() {
        addDisposable(singleLoginResponse.singleLogin(generateSinglePointParams()).subscribeWith(object : DisposableSubscriber<SinglePointBean>() {
            override fun onNext(bean: SinglePointBean) {
                // "S" stores des as the password and "F" toasts msg; any other flag is silently
                // ignored.
                when (bean.flag) {
                    "S" -> {
                        // Setting value directly depends on SingleLoginResponse observing on the
                        // main thread.
                        password.value = bean.des
                    }
                    "F" -> {
                        ToastUtils.showShort(bean.msg)
                    }
                }
            }

            override fun onError(error: Throwable) {
                Timber.d("示例学院单点登录error = ${error.message}")
                // Falls back to toString() when the throwable has no message, so the toast always
                // has text.
                ToastUtils.showShort(error.message ?: error.toString())
            }

            override fun onComplete() {

            }
        }))
    }

    /**
     * 生成单点登录参数
     */
    private fun generateSinglePointParams(): MutableMap<String, String> {
        // The account is the plain member id, and the key is EncryptUtil.encodeNew applied to that
        // same id.
        val maps = TreeMap<String, String>()
        val memberId = MemberConstant.getMemberIdByString()
        maps["account"] = memberId
        val key = EncryptUtil.encodeNew(MemberConstant.getMemberIdByString())
        maps["key"] = key
        return maps
    }
}
