/*
 * Entry screen for the CCB account. On creation it shows a progress dialog, waits 500 ms, asks
 * CcbConstant.hasAccount for the status and switches between the no-account layout and the
 * open-account button. Opening the bank page goes through getCcbUrl, which fetches a URL from
 * CcbViewModel, hands it to CcbConstant.openAccountHtml and finishes. Creating an account first
 * needs an identity-card upload in UploadIdentifyCardActivity. Its result sets isUpdateIdentify
 * and re-enters openCreateAccount, which then asks for camera permission.
 */
package com.eldetix.waterstationbuyer.features.ccb

import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v7.app.AppCompatActivity
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView

import com.blankj.utilcode.util.ToastUtils
import com.eldetix.arcs.callback.ConsumerCallback
import com.eldetix.arcs.dialog.DialogUtils
import com.eldetix.arcs.util.PermissionUtils
import com.eldetix.arcs.util.StatusBarUtil
import com.eldetix.waterstationbuyer.R
import com.eldetix.waterstationbuyer.constant.ReqCodeConst
import com.eldetix.waterstationbuyer.constant.UrlConstant
import com.eldetix.waterstationbuyer.mvp.ui.activity.WebViewCommonActivity
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class CcbAccountTransitActivity : AppCompatActivity() {
    companion object {
        const val REQUEST_CODE_IDCARD_SIDE_FRONT = 1
        const val REQUEST_CODE_IDCARD_SIDE_BACK = 2
    }

    lateinit var backText: TextView
    lateinit var titleText: TextView
    lateinit var openAccountButton: Button
    lateinit var openCreateAccountButton: Button
    lateinit var noneAccountLayout: ConstraintLayout
    lateinit var tvIntroduce: TextView
    lateinit var ccbViewModel: CcbViewModel
    /**
     * This only becomes true once the upload screen returns RESULT_OK with KEY_CONTENT set. It
     * decides whether openCreateAccount asks for the camera or starts the upload.
     */
    var isUpdateIdentify = false
    /**
     * Kept so the delayed status check is disposed in onDestroy and its callback cannot touch
     * views after the activity ends.
     */
    private var accountDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ccb_account_transit)
        StatusBarUtil.initDefaultStatusBar(this)
        initData()
        // initView must run before setListener and hasAccount, because both use the lateinit views
        // it assigns.
        initView()
        setListener()
        hasAccount()
        addObserver()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 39: result of the identity card upload started in updateIdentifyCard()
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == ReqCodeConst.UPLOAD_IDENTIFY) {
            // A missing extras bundle or key counts as not uploaded, so the flow stops here and
            // the user has to tap again.
            isUpdateIdentify = data.getExtras()?.getBoolean("KEY_CONTENT", false) ?: false
            if (isUpdateIdentify) openCreateAccount()
        }
    }

    private fun initData() {
        ccbViewModel = ViewModelProviders.of(this).get(CcbViewModel::class.java)
    }

    private fun initView() {
        backText = findViewById(R.id.tv_back)
        titleText = findViewById(R.id.tv_title)
        openAccountButton = findViewById(R.id.open_account_button)
        openCreateAccountButton = findViewById(R.id.open_create_account_button)
        noneAccountLayout = findViewById(R.id.none_account_layout)
        tvIntroduce = findViewById(R.id.tv_introduce)
        titleText.setText("乐农支付")
        val spannableString = SpannableString(getString(R.string.account_introduce))
        val underlineSpan = UnderlineSpan()
        // The span is exclusive at both ends, so text inserted at its edges is not underlined.
        spannableString.setSpan(underlineSpan, 0, tvIntroduce.text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvIntroduce.setText(spannableString)
    }

    private fun setListener() {
        openAccountButton.setOnClickListener {
            openAccountH5()
        }
        openCreateAccountButton.setOnClickListener {
            openCreateAccount()
        }
        backText.setOnClickListener {
            finish()
        }
        tvIntroduce.setOnClickListener {
            val intent = Intent(this@CcbAccountTransitActivity, WebViewCommonActivity::class.java)
            intent.putExtra("KEY_URL", UrlConstant.ACCOUNT_INTRODUCE)
            intent.putExtra("KEY_TITLE", getString(R.string.account_introduce))
            startActivity(intent)
        }
    }

    private fun showLoading() {
        DialogUtils.showProgressDialog(this@CcbAccountTransitActivity, "加载中，请稍后")
    }

    fun hideLoading() {
        DialogUtils.dismissProgressDialog()
    }

    private fun openAccountH5() {
        getCcbUrl()
    }

    private fun openCreateAccount() {
        // For example, the first tap with isUpdateIdentify false opens the upload screen. After
        // that screen returns true, this branch runs, and getCcbUrl is called only once camera
        // permission is granted; otherwise a toast explains the permission.
        if (isUpdateIdentify) {
            val rxPermissions = RxPermissions(this@CcbAccountTransitActivity)
            PermissionUtils.launchCamera(object : ConsumerCallback {
                override fun accept() {
                    getCcbUrl()
                }
            }, object : ConsumerCallback {
                override fun accept() {
                    ToastUtils.showShort(R.string.camera_permissions)
                }
            }, rxPermissions)
        } else updateIdentifyCard()
    }

    private fun updateIdentifyCard() {
        startActivityForResult(Intent(this, UploadIdentifyCardActivity::class.java), ReqCodeConst.UPLOAD_IDENTIFY)
    }

    private fun getCcbUrl() {
        showLoading()
        // The one-second delay runs off the main thread. observeOn moves the callback back before
        // the view model call and the observer registration, which both need the main thread.
        Flowable.just(1).delay(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The three empty strings are passed as given. The dialog is hidden on every
                // emission, and a null bean or an empty CCBUrl ends in an error toast instead of
                // finishing.
                ccbViewModel.getCcbUrl(this@CcbAccountTransitActivity, "", "", "").observe(
                    this@CcbAccountTransitActivity,
                    Observer { bean ->
                        hideLoading()
                        if (bean == null || TextUtils.isEmpty(bean.CCBUrl)) ToastUtils.showShort(R.string.prompt_ccb_account_error)
                        else {
                            CcbConstant.openAccountHtml(this@CcbAccountTransitActivity, bean.CCBUrl)
                            finish()
                        }
                    })
            }
    }

    private fun hasAccount() {
        showLoading()
        // The check waits 500 ms after the dialog appears and then runs on the main thread, where
        // the callback updates views.
        accountDisposable = Flowable.just(1).delay(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                CcbConstant.hasAccount(RxPermissions(this@CcbAccountTransitActivity), object : IAccountCallback {
                    override fun accept(status: AccountStatus?, sjsw01Response: SJSW01Response?, errMsg: String?) {
                        hideLoading()
                        // CREATED shows the open-account button, and NONE shows the no-account
                        // layout and the introduction link. EXCEPTION only toasts errMsg and hides
                        // the link, leaving both account views unchanged. A null status changes
                        // nothing.
                        when (status) {
                            AccountStatus.CREATED -> {
                                updateAccountRelatedUI(true)
                                tvIntroduce.visibility = View.GONE
                            }
                            AccountStatus.NONE -> {
                                updateAccountRelatedUI(false)
                                tvIntroduce.visibility = View.VISIBLE
                            }
                            AccountStatus.EXCEPTION -> {
                                ToastUtils.showShort(errMsg)
                                tvIntroduce.visibility = View.GONE
                            }
                            null -> {}
                        }
                    }
                })
            }
    }

    fun updateAccountRelatedUI(isAccount: Boolean) {
        // The two views are always opposite, so exactly one of the no-account layout and the
        // open-account button is visible.
        noneAccountLayout.visibility = if (isAccount) View.GONE else View.VISIBLE
        openAccountButton.visibility = if (isAccount) View.VISIBLE else View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here cancels a status check that is still waiting out its delay.
        accountDisposable?.dispose()
        StatusBarUtil.releaseImmersionBar(this)
    }

    private fun addObserver() {
    }
}
