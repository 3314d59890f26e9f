/*
 * Serves as the bridge that page JavaScript calls through its @JavascriptInterface methods, built
 * on CcbAndroidJsInterface. Face-scan, e-safe and security-request calls only log and then pass to
 * an IAppInterfaceCallback. If setIAppInterfaceCallback has not run yet, those calls are dropped
 * after logging. sendParams answers the page by calling its scanFaceResult function on the main
 * thread. Toasts and clipboard writes are handled directly here.
 */
package com.eldetix.waterstationbuyer.features.ccb;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.ccb.js.CcbAndroidJsInterface;
import com.eldetix.arcs.util.JsUtils;
import com.eldetix.waterstationbuyer.features.ccb.utils.EsafeUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

//JS 接口类
public class WebAppInterface extends CcbAndroidJsInterface {
    private Activity mActivity;
    private WebView mWebview;
    /**
     * Stays null until setIAppInterfaceCallback runs, and every forwarding method checks it before
     * use.
     */
    private IAppInterfaceCallback mIAppInterfaceCallback;

    public WebAppInterface(Activity mActivity, LinearLayout rootView, WebView mWebview) {
        // The parent bridge receives the activity, EsafeUtils.eSafeKey, the root layout and the
        // WebView that loads the page.
        super(mActivity, EsafeUtils.eSafeKey, rootView, mWebview);
        this.mActivity = mActivity;
        this.mWebview = mWebview;
    }

    public void setIAppInterfaceCallback(IAppInterfaceCallback mIAppInterfaceCallback) {
        this.mIAppInterfaceCallback = mIAppInterfaceCallback;
    }

    // ② 提示信息
    @JavascriptInterface
    public void showToast(String toast) {
        ToastUtils.showShort(toast);
    }

    //TODO ********************************** 前端JS 调用 *************************************

    /*************************************************************************
     ** 方法名称: createESafe(String str) 、
     ** 方法功能: 申请并配置E安全相关的信息
     *************************************************************************/
    @JavascriptInterface
    public void createESafe(String subAppId) {
        Log.d("DEBUG", "createESafe json = " + subAppId);
        // With no callback registered, the request from the page is logged and nothing else
        // happens.
        if (null != mIAppInterfaceCallback) {
            mIAppInterfaceCallback.initESafe();
        }
    }

    /*************************************************************************
     ** 方法名称: scanFace(String str) 、
     ** 方法功能: 人脸识别
     ** 输入参数: ActionList-需要检测的动作
     *************************************************************************/
    @JavascriptInterface
    public void scanFace(String... params) {
        Log.d("DEBUG", "scanFace");
        if (null != mIAppInterfaceCallback) {
            // The varargs array from the page is forwarded as is, including when it is empty.
            mIAppInterfaceCallback.scanFace(params);
        }
    }

    @JavascriptInterface
    public void requestFaceInfo(String stringUrl) {
        Log.d("DEBUG", "requestFaceInfo json = " + stringUrl);
        if (null != mIAppInterfaceCallback) {
            // The security request is set up from the page's string first and only then sent, so
            // sendSecurityReq always sees the values from this call.
            mIAppInterfaceCallback.initSecurityReq(stringUrl);
            mIAppInterfaceCallback.sendSecurityReq();
        }
    }

    @JavascriptInterface
    public void sendParams(String str) {
        Log.d("DEBUG", "sendParams params = " + str);
        // JavaScript interface methods run on a WebView background thread, while WebView methods
        // must run on the UI thread, so the reply is moved to the main thread. For example, "abc"
        // calls scanFaceResult with "abc success".
        Flowable.just(str)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> JsUtils.Companion.loadJsMethod(mWebview, "scanFaceResult", str + " success", null)
                );
    }

    /*************************************************************************
     ** 方法名称: openWebView(String url)
     ** 方法功能: 打开新页面
     ** 输入参数: url 
     *************************************************************************/
    @JavascriptInterface
    public void openWebView(final String url) {
        Log.d("DEBUG", "openWebView url = " + url);
    }

    @JavascriptInterface
    public void copyToClipboard(final String text) {
        Log.d("DEBUG", "copyToClipboard data = " + text);
        // The system clipboard is reached through the activity given to the constructor. The text
        // replaces the current primary clip under the label "Label".
        ClipboardManager labelText = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label", text);
        labelText.setPrimaryClip(clip);
    }

}
