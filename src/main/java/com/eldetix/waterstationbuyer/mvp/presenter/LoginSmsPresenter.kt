/*
 * Drives SMS login: sendCaptcha requests a code for a phone number, and loginSms submits the
 * phone, the code and a reqid. Both build a sorted map of common parameters plus their own fields,
 * call the model and subscribe with a DisposableSubscriber. The returned Disposable is left for
 * the caller to manage. A successful login is serialized to JSON in shared preferences, loaded
 * into MemberConstant and passed to CommonUtils before the view is told. Any failure of either
 * call reaches the view as a message.
 */
package com.eldetix.waterstationbuyer.mvp.presenter

import android.app.Application
import android.text.TextUtils
import com.jess.arms.base.AppManager
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.rxerrorhandler.core.RxErrorHandler
import com.jess.arms.widget.imageloader.ImageLoader
import com.eldetix.arcs.util.GsonSingleton
import com.eldetix.arcs.util.SPUtils
import com.eldetix.waterstationbuyer.R
import com.eldetix.waterstationbuyer.bean.CaptchaBean
import com.eldetix.waterstationbuyer.bean.CustomResult
import com.eldetix.waterstationbuyer.bean.LoginBean
import com.eldetix.waterstationbuyer.constant.MemberConstant
import com.eldetix.waterstationbuyer.mvp.contract.LoginSmsContract
import com.eldetix.waterstationbuyer.util.CommonUtils
import io.reactivex.disposables.Disposable
import io.reactivex.subscribers.DisposableSubscriber
import java.util.TreeMap
import javax.inject.Inject

@ActivityScope
class LoginSmsPresenter @Inject constructor(model: LoginSmsContract.Model
                                            , rootView: LoginSmsContract.View
                                            , private var mErrorHandler: RxErrorHandler?
                                            , private var mApplication: Application?
                                            , private var mImageLoader: ImageLoader?
                                            , private var mAppManager: AppManager?)
    : BasePresenter<LoginSmsContract.Model, LoginSmsContract.View>(model, rootView) {

    /**
     * mApplication must still be set whenever a login result is handled, because
     * handleOperatorInfo and cacheOperatorInfo dereference it with !!.
     */
    override fun onDestroy() {
        super.onDestroy()
        this.mApplication = null
        this.mAppManager = null
        this.mImageLoader = null
        this.mErrorHandler = null
    }

    /**
     * 运营商登陆
     */
    fun loginSms(phone: String, captcha: String, reqid: String): Disposable {
        // Only login shows a progress indicator; sendCaptcha shows none.
        mRootView.showLoading()//显示进度条
        return mModel
                .loginSms(generateLoginSmsParams(phone, captcha, reqid))
                .subscribeWith<DisposableSubscriber<LoginBean>>(
                        object : DisposableSubscriber<LoginBean>() {
                            override fun onNext(t: LoginBean?) {
                                mRootView.hideLoading()//隐藏进度条
                                // Caching happens before the view is notified, so the view can
                                // read the stored member data. A failed login only shows its message.
                                handleOperatorInfo(t!!)
                                if (t.isSuccess) mRootView.loginSmsSuccess(t)
                            }

                            // Nothing is needed here, since onNext already hid the loading
                            // indicator.
                            override fun onComplete() {

                            }

                            // Network and parsing failures land here, and hideLoading mirrors
                            // onNext so the indicator is cleared on both paths.
                            override fun onError(t: Throwable?) {
                                mRootView.hideLoading()//隐藏进度条
                                mRootView.showMessage(t!!.message)
                            }
                        }
                )
    }

    /**
     * 处理登录结果
     */
    private fun handleOperatorInfo(bean: LoginBean) {
        // Picks one of three outcomes. For example, isSuccess false with msg "" shows the generic
        // err_service string, while isSuccess false with a non-empty msg shows the server's text
        // as-is.
        when {
            bean.isSuccess -> this.cacheOperatorInfo(bean)
            TextUtils.isEmpty(bean.msg) -> this.mRootView.showMessage(mApplication!!.getString(R.string.err_service))
            else -> mRootView.showMessage(bean.msg)
        }

    }

    /**
     * 缓存登录信息
     */
    private fun cacheOperatorInfo(bean: LoginBean) {
        //保存会员的信息
        GsonSingleton.getInstance().toJson(bean, LoginBean::class.java).run {
            // The JSON is stored under KEY_MEMBER in FILE_MEMBER through the application context.
            SPUtils.put(this@LoginSmsPresenter.mApplication!!.applicationContext
                    , "FILE_MEMBER", "KEY_MEMBER", this)
        }
        MemberConstant.initMember(bean)
        CommonUtils.cacheOperatorInfo(this@LoginSmsPresenter.mApplication, bean)
    }

    /**
     * 生成登录参数
     */
    private fun generateLoginSmsParams(phone: String, captcha: String, reqid: String): MutableMap<String, String> {
        // A TreeMap keeps keys sorted. The login fields are put after the common ones, so a common
        // parameter with the same name would be replaced.
        val params = TreeMap<String, String>()
        CommonUtils.addCommonParams(params)
        params["mobile"] = phone
        params["code"] = captcha
        params["reqid"] = reqid

        return params
    }

    /**
     * 发送验证码
     */
    fun sendCaptcha(phone: String): Disposable {
        // Unlike loginSms, this shows no loading state and caches nothing.
        return mModel.sendCaptcha(generateCaptchaParams(phone))
                .subscribeWith<DisposableSubscriber<CustomResult<CaptchaBean>>>(
                        object : DisposableSubscriber<CustomResult<CaptchaBean>>() {
                            override fun onNext(result: CustomResult<CaptchaBean>) {
                                if (result.isSuccess) {
                                    // result.data reaches the view only when isSuccess is true.
                                    mRootView.onReceivedCaptcha(result.data)
                                    mRootView.showMessage("短信验证码已发送")
                                } else {
                                    // A failed send shows result.msg directly, with no err_service
                                    // fallback for an empty message as login has.
                                    mRootView.showMessage(result.msg)
                                }
                            }

                            override fun onError(t: Throwable?) {
                                // This only reports the error, because there is no loading state
                                // to reset.
                                mRootView.showMessage(t!!.message)
                            }

                            override fun onComplete() {

                            }
                        }
                )
    }

    /**
     * Follows the same TreeMap pattern as the login parameters, adding only mobile to the common
     * ones.
     */
    private fun generateCaptchaParams(phone: String): MutableMap<String, String> {
        val params = TreeMap<String, String>()
        CommonUtils.addCommonParams(params)
        params["mobile"] = phone
        return params
    }
}
