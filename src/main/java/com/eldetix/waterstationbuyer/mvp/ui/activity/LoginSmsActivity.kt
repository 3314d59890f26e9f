/*
 * Runs an SMS-code login screen: the user enters a phone number, asks the presenter for a captcha,
 * then submits the phone number, the captcha and the request id that came back with it. The
 * presenter answers through onReceivedCaptcha, which stores the request id and agreement flag and
 * starts a resend countdown, and through loginSmsSuccess, which opens the main screen. setListener
 * uses the views bound in setView, so it must run after setView, or the lateinit fields throw. If
 * the captcha response shows no prior agreement, a privacy dialog must be accepted before the
 * login request is sent.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity

import android.content.Intent
import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.jess.arms.utils.Preconditions
import com.jess.arms.utils.UiUtils
import com.eldetix.arcs.callback.OnCustomClickListener
import com.eldetix.arcs.dialog.DialogManager
import com.eldetix.arcs.dialog.DialogUtils
import com.eldetix.arcs.widget.IconFontTextView
import com.eldetix.waterstationbuyer.R
import com.eldetix.waterstationbuyer.bean.CaptchaBean
import com.eldetix.waterstationbuyer.bean.LoginBean
import com.eldetix.waterstationbuyer.di.component.DaggerLoginSmsComponent
import com.eldetix.waterstationbuyer.di.module.LoginSmsModule
import com.eldetix.waterstationbuyer.dialog.DialogPrivacy
import com.eldetix.waterstationbuyer.mvp.contract.LoginSmsContract
import com.eldetix.waterstationbuyer.mvp.presenter.LoginSmsPresenter
import common.AppComponent
import common.RRSBackActivity
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class LoginSmsActivity : RRSBackActivity<LoginSmsPresenter>(), LoginSmsContract.View {
    override fun initTitle(): String {
        return "短信登录"
    }

    override fun initView() {

    }

    override fun initData() {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login_sms
    }

    /**
     * Injects this activity's dependencies with this activity as the module's view; mPresenter
     * must be set this way before any click handler calls it.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLoginSmsComponent
            .builder()
            .appComponent(appComponent)
            .loginSmsModule(LoginSmsModule(this))
            .build()
            .inject(this)
    }

    override fun setView() {
        super.setView()
        mEtPhone = findViewById<EditText>(R.id.et_phone)
        mEtCaptcha = findViewById<EditText>(R.id.et_captcha)
        mTvSendCaptcha = findViewById<TextView>(R.id.tv_send_captcha)
        mTvLogin = findViewById<TextView>(R.id.tv_login)
        mTvLoginNormal = findViewById<TextView>(R.id.tv_login_normal)
        mTvClear = findViewById<IconFontTextView>(R.id.tv_clear)
    }

    override fun setListener() {
        singleClick(mTvLogin, Consumer<Any> {
            KeyboardUtils.hideSoftInput(this@LoginSmsActivity)
            loginSms()
        })
        singleClick(mTvSendCaptcha, Consumer<Any> {
            sendCaptcha()
        })
        singleClick(mTvLoginNormal, Consumer<Any> {
            loginNormal()
        })
        singleClick(mTvBack, Consumer<Any> {
            finish()
        })
        singleClick(mTvClear, Consumer<Any> {
            mEtPhone.setText("")
        })
    }

    override fun showLoading() {
        DialogUtils.showProgressDialog(this, "正在登录，请稍后...")
    }

    override fun hideLoading() {
        DialogUtils.dismissProgressDialog()
    }

    override fun showMessage(message: String) {
        Preconditions.checkNotNull(message)
        ToastUtils.showShort(message)
    }

    override fun launchActivity(intent: Intent) {
        Preconditions.checkNotNull(intent)
        UiUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    private lateinit var mEtPhone: EditText
    private lateinit var mEtCaptcha: EditText
    private lateinit var mTvSendCaptcha: TextView
    private lateinit var mTvLogin: TextView
    private lateinit var mTvLoginNormal: TextView
    private lateinit var mTvClear: IconFontTextView
    /**
     * mPhoneNumber and mCaptcha are set in loginSms before doLogin reads them. mReqid is set only
     * when a captcha response arrives, and doLogin checks that with isInitialized.
     */
    private lateinit var mPhoneNumber: String
    private lateinit var mCaptcha: String
    private lateinit var mReqid: String
    /**
     * Zero means the privacy dialog is still needed. Only a captcha response changes it, so it
     * stays zero until a captcha has been requested.
     */
    private var mIfAgree = 0


    private fun loginNormal() {
        launchActivity(Intent(this@LoginSmsActivity, LoginActivity::class.java))
        finish()
    }

    private fun sendCaptcha() {
        val phoneNumber = mEtPhone.text.toString()
        if (TextUtils.isEmpty(phoneNumber)) {
            showMessage("请输入手机号码")
        } else {
            addDisposable(mPresenter.sendCaptcha(phoneNumber))
        }
    }

    override fun onReceivedCaptcha(captchaBean: CaptchaBean) {
        mReqid = captchaBean.reqid
        mIfAgree = captchaBean.ifAgree
        // Resends are blocked until the countdown completes and doOnComplete makes the view
        // clickable again.
        mTvSendCaptcha.isClickable = false
        var countdownInterval = 60
        val countdown = countdownInterval + 1
        // intervalRange(0, 61, 0, 1s) emits 0 at once, then one value each second up to 60. The
        // label therefore counts 60, 59, … 0 over 60 seconds before the completion step restores
        // the prompt.
        addDisposable(Flowable.intervalRange(0L, countdown.toLong(), 0, 1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnNext { aLong -> mTvSendCaptcha.text = getString(R.string.resend_captcha, (countdownInterval - aLong)) }
            .doOnComplete {
                mTvSendCaptcha.isClickable = true
                mTvSendCaptcha.text = getString(R.string.prompt_query_code)
            }.subscribe())
    }

    private fun loginSms() {
        mPhoneNumber = mEtPhone.text.toString()
        mCaptcha = mEtCaptcha.text.toString()
        // Both fields are checked for emptiness only; their format is not validated here.
        if (TextUtils.isEmpty(mPhoneNumber)) {
            ToastUtils.showShort("请输入手机号码")
        } else if (TextUtils.isEmpty(mCaptcha)) {
            ToastUtils.showShort("请输入短信验证码")
        } else {
            // This branch is also taken when no captcha was ever requested. Accepting the dialog
            // then reaches doLogin, which asks for the captcha first.
            if (mIfAgree == 0) {
                showPrivacyDialog()
            } else {
                doLogin()
            }
        }
    }

    private var dialogPrivacy: DialogPrivacy? = null

    private fun showPrivacyDialog() {
        // Dismisses any earlier dialog before a new one is created, so repeated login taps do not
        // stack privacy dialogs.
        if (dialogPrivacy != null) {
            dialogPrivacy?.dismiss()
            dialogPrivacy = null
        }
        dialogPrivacy = DialogPrivacy.newInstance(object : OnCustomClickListener {
            // Accepting goes on with the phone number and captcha that were stored when login was
            // tapped.
            override fun onAccept() {
                doLogin()
            }

            override fun onReject() {
                dialogPrivacy?.dismiss()
                showMessage("登陆失败")
            }

        })
        DialogManager.displayDialog(dialogPrivacy!!, supportFragmentManager, "DialogPrivacy")
    }

    private fun doLogin() {
        // Without a request id from a captcha response, the login request cannot be built. The
        // user is asked to fetch a captcha instead.
        if (!::mReqid.isInitialized) {
            showMessage("请先获取短信验证码")
            return
        }
        addDisposable(mPresenter.loginSms(mPhoneNumber, mCaptcha, mReqid))
    }


    /**
     * The boolean extra tells MainActivity that it was opened after a successful login. This
     * screen then finishes, so Back does not return to it.
     */
    override fun loginSmsSuccess(t: LoginBean) {
        //登录成功发送给主页一个通知
        val intent = Intent(this, MainActivity::class.java)
            .putExtra("KEY_FROM_LOGIN_SUCCESS", true)
        launchActivity(intent)
        killMyself()
    }

}
