/*
 * Loads a web page by POSTing the intent's "data" string, then serves as the native side of the
 * page's JavaScript bridge for a face-verification request. WebAppInterface calls back into this
 * activity: scanFace captures a photo into mPhoto, initESafe builds securityReq from eSafeLib
 * fields and hands it to the page as JSON, initSecurityReq turns the page's JSON into
 * securityReqBody, and sendSecurityReq posts both and answers through requestFaceInfoResult or
 * errorHandle. The body copies mPhoto when initSecurityReq runs, so the scan must come first, and
 * sendSecurityReq needs initSecurityReq to have run because securityReq is lateinit.
 */
package com.eldetix.waterstationbuyer.features.ccb

import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import com.ccb.crypto.tp.tool.eSafeLib
import com.ralmetra.utils.LoadingDialog
import com.lidroid.xutils.exception.HttpException
import com.lidroid.xutils.http.ResponseInfo
import com.lidroid.xutils.http.callback.RequestCallBack
import com.eldetix.arcs.util.JsUtils
import com.eldetix.waterstationbuyer.R
import com.eldetix.waterstationbuyer.features.ccb.utils.CcbUtils
import com.eldetix.waterstationbuyer.features.ccb.utils.DateUtils
import com.eldetix.waterstationbuyer.features.ccb.utils.DeviceUtils
import com.eldetix.waterstationbuyer.features.ccb.utils.EsafeUtils
import com.eldetix.waterstationbuyer.mvp.ui.activity.WebViewCommonActivity
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tendyron.facelib.impl.FacelibInterface
import common.AppComponent
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class CcbPostWebActivity : WebViewCommonActivity(), IAppInterfaceCallback {
    /**
     * Cleared on the first onStart so the POST runs once; later onStart calls, such as after
     * returning from another screen, do not reload the page.
     */
    var isFirstOpen = true
    /**
     * Set in initData and read in onStart, so initData must have run before the first onStart.
     */
    lateinit var mData: String
    lateinit var safe: eSafeLib // 安全工具类
    lateinit var securityReq: SecurityReq // 通用请求体
    var securityReqBody: SecurityReqBody? = null //  post请求体
    lateinit var result: String // post返回的结果
    lateinit var mLinearLayout: LinearLayout
    /**
     * Stays empty until a successful scan; initSecurityReqBody copies whatever value it holds at
     * that moment.
     */
    internal var mPhoto = ""


    override fun onStart() {
        super.onStart()
        if (isFirstOpen) {
            isFirstOpen = false
            executePostUrl(mUrl, mData.toByteArray())
        }
    }

    override fun setView() {
        super.setView()
        mLinearLayout = findViewById<View>(R.id.ll_webview) as LinearLayout
    }

    override fun initData() {
        // Needs mLinearLayout, which setView assigns, so setView must run before initData.
        mWebAppInterface = WebAppInterface(this, mLinearLayout, mWebView)
        mWebAppInterface.setIAppInterfaceCallback(this)
        mUrl = intent.getStringExtra("KEY_URL")
        mTitle = intent.getStringExtra("KEY_TITLE")
        mData = intent.getStringExtra("data")
        super.initData()
    }

    override fun initView() {
        super.initView()
        mTvClose.visibility = View.VISIBLE
    }

    override fun setupActivityComponent(appComponent: AppComponent?) {

    }

    override fun scanFace(vararg type: String) {
        runOnUiThread {
            // WebView methods must be called on the UI thread, so each result is passed to the
            // page inside runOnUiThread.
            CcbUtils.scanFace(this, RxPermissions(this), type, FacelibInterface.FaceCallback<Array<FacelibInterface.faceInfo>?> { errCode, faceInfoS ->
                if (errCode == 0) {
                    // Only the first face's image is used. Base64.DEFAULT breaks output into
                    // lines, so \r and \n are stripped to keep the value a single JSON string.
                    mPhoto = Base64.encodeToString(faceInfoS!![0].img, Base64.DEFAULT).replace(Regex("\r|\n"), "")
                    // Built by concatenation; the Base64 alphabet has no quote or backslash, so no
                    // escaping is needed.
                    val returnResult = "{\"picture\":\"" + mPhoto + "\"}"
                    runOnUiThread {
                        Log.d("DEBUG", "returnResult = $returnResult")
                        JsUtils.loadJsMethod(mWebView, "scanFaceResult", returnResult, null)
                    }
                } else {
                    runOnUiThread {
                        Log.d("DEBUG", "errCode = $errCode")
                        // Every nonzero errCode is reported with the same user-cancelled message.
                        JsUtils.loadJsMethod(mWebView, "errorHandle", errCode, "用户取消操作。", null)
                    }
                }
            })
        }
    }

    override fun initESafe() {
        Log.d("DEBUG", "initSafe")
        safe = EsafeUtils.getESafeLib(this)
        securityReq = SecurityReq()
        securityReq.SYS_CODE = safe.SYS_CODE
        securityReq.APP_NAME = safe.APP_NAME
        securityReq.MP_CODE = safe.MP_CODE
        securityReq.SEC_VERSION = safe.version
        // A null or empty IMEI or GPS value becomes "", so the JSON carries an empty string.
        securityReq.APP_IMEI = if (TextUtils.isEmpty(safe.IMEI)) "" else safe.IMEI
        securityReq.GPS_INFO = if (TextUtils.isEmpty(safe.GPS)) "" else safe.GPS
        // Serialized before initSecurityReq sets BRANCHID and TXCODE, so the JSON given to the
        // page lacks them.
        val result = com.eldetix.arcs.util.JsonUtils.toJson(securityReq)
        runOnUiThread {
            JsUtils.loadJsMethod(mWebView, "createESafeResult", result, null)
        }
    }

    override fun initSecurityReq(json: String) {
        Log.d("DEBUG", "initSecurityReq")
        initSecurityReqBody(json)
        // Builds securityReq if the page never asked for it; this also sends createESafeResult to
        // the page.
        if (!::securityReq.isInitialized) {
            initESafe()
        }
        // BRANCHID comes from the page's JSON and falls back to "" when the key is absent.
        securityReq.BRANCHID = com.eldetix.arcs.util.JsonUtils.getString(json, "BRANCHID", "")
        securityReq.TXCODE = CcbHostAddress.TXCODE
    }

    private fun initSecurityReqBody(json: String) {
        Log.d("DEBUG", "initSecurityReqBody")
        // securityReqBody is nullable; if parsing yields null, the ?. assignments below are
        // skipped.
        securityReqBody = com.eldetix.arcs.util.JsonUtils.jsonToBean(json, SecurityReqBody::class.java)
        securityReqBody?.SYSTEM_TIME = DateUtils.getCurrentDate(DateUtils.dateFormatTimeStamp)
        securityReqBody?.HARDWARESN = DeviceUtils.getDeviceId(this)
        // The captured photo goes into the request body, or "" if no scan has succeeded yet.
        securityReqBody?.base64_Ecrp_Txn_Inf = mPhoto
    }

    override fun sendSecurityReq() {
        Log.d("DEBUG", "sendSecurityReq")
        MainController.getInstance().postSecurity(this, securityReq, securityReqBody, object : RequestCallBack<String>() {
            override fun onSuccess(responString: ResponseInfo<String>?) {
                Timber.i("Polling  xutils post security success." + responString!!.toString())
                val dialog: LoadingDialog = CcbLoadingDialog.getInstance()
                // The loading dialog is dismissed only when it is showing.
                if (dialog.isShow) {
                    CcbLoadingDialog.getInstance().dismissLoading()
                }
                if (!TextUtils.isEmpty(responString.result)) {
                    result = responString.result.toString()
                    Timber.i("解密前Polling  responString.result ：$result")
                    try {
                        val jsonObject = JSONObject(responString.result)
                        // Only "000000" leads to decryption; any other code sends Res_Rtn_Msg to
                        // errorHandle. If the body is not JSON, the exception is printed and
                        // errorHandle gets the network error message.
                        if ("000000" == jsonObject.getString("Res_Rtn_Code")) {
                            // Ret_Enc_Inf is decrypted with the same eSafeLib instance; a null or
                            // empty result is turned into "".
                            result = safe.tranDecrypt(jsonObject.getString("Ret_Enc_Inf"))
                            result = if (TextUtils.isEmpty(result)) "" else result
                            Timber.i("解密后Polling   responString.result ：$result")
                            runOnUiThread {
                                // 通知H5页面，请求人脸信息已成功
                                JsUtils.loadJsMethod(mWebView, "requestFaceInfoResult", result, null)
                            }
                        } else {
                            // The result field is reused to hold the server's error message.
                            result = jsonObject.getString("Res_Rtn_Msg")
                            val returnCode = jsonObject.getString("Res_Rtn_Code")
                            // Runnable { }.run() runs at once on the current thread; only
                            // runOnUiThread moves the call to the UI thread.
                            Runnable {
                                runOnUiThread {
                                    JsUtils.loadJsMethod(mWebView, "errorHandle", returnCode, result, null)
                                }
                            }.run()
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        runOnUiThread {
                            JsUtils.loadJsMethod(mWebView, "errorHandle", "", "网络异常，请稍后尝试。", null)
                        }
                    }

                } else {
                    Runnable {
                        runOnUiThread {
                            JsUtils.loadJsMethod(mWebView, "errorHandle", "", "网络异常，请稍后尝试。", null)
                        }
                    }.run()
                }
            }

            override fun onFailure(error: HttpException, msg: String) {
                Timber.i("Polling  send security failure responString" + error.toString() + msg)
                // Unlike onSuccess, this dismisses the dialog without checking whether it is
                // showing.
                CcbLoadingDialog.getInstance().dismissLoading()
                Runnable {
                    runOnUiThread {
                        JsUtils.loadJsMethod(mWebView, "errorHandle", "", "网络异常，请稍后尝试。", null)
                    }
                }.run()
            }
        })
    }

    override fun onBackPressed() {
        // Back first steps through the WebView's history and closes the activity only when there
        // is none left.
        if (mWebView.canGoBack()) {
            mWebView.goBack()
        } else {
            finish()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_webview_common
    }

}
