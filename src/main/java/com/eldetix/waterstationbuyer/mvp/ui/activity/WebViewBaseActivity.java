/*
 * Hosts a web page in a WebView and connects it to native payment, file-picking and navigation
 * features for subclasses. setView finds the views, initData registers with EventBus and
 * configures the WebView, and setListener then attaches payment listeners to the JsObject that
 * initWebView creates, so initData must run before setListener or mJsObject is still null. Page
 * events from the two WebView clients are forwarded to overridable hooks such as onPageFinished
 * and shouldOverrideWebViewUrlLoading. Payment results from the bridge listeners and from a sticky
 * EventBus event are pushed back into the page by calling named JavaScript functions. File chooser
 * callbacks wait in fields until onActivityResult answers them under request code 53.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.alipay.sdk.app.PayTask;
import com.ccb.ccbnetpay.message.CcbPayResultListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.mvp.Presenter;
import com.eldetix.arcs.callback.IJSInterfaceCallback;
import com.eldetix.arcs.dialog.DialogUtils;
import com.eldetix.arcs.util.AppUtils;
import com.eldetix.arcs.util.JsUtils;
import com.eldetix.arcs.util.StatusBarUtil;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.JsObject;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.features.ccb.WebAppInterface;
import com.eldetix.waterstationbuyer.util.CommonUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import common.AppComponent;
import common.RRSBackActivity;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * 描述: web控制器
 */
public abstract class WebViewBaseActivity<P extends Presenter> extends RRSBackActivity<P> implements IJSInterfaceCallback {

    protected boolean ifShowTitle = false;

    /**
     * When true, a back key press on a page with history reloads the operator join-in list instead
     * of stepping back.
     */
    protected boolean isJoinIn = false;

    /**
     * Set in setView and nulled in onDestroy; most methods here use it without a null check, so
     * they must not run after destruction.
     */
    public WebView mWebView;
    /**
     * Holds the fullscreen custom view from onShowCustomView while the WebView itself is hidden.
     */
    public FrameLayout mFlVideoView;
    /**
     * Bound to the page as ccb_android_js_object only if a subclass assigns it before initWebView
     * runs.
     */
    public WebAppInterface mWebAppInterface;
    /**
     * Pending single-URI chooser callback from the openFileChooser overloads; cleared once
     * answered.
     */
    private ValueCallback<Uri> mUploadMessage;

    private JsObject mJsObject;
    private int mAppFrom;

    /**
     * Pending multi-URI callback from onShowFileChooser; onActivityResult answers it ahead of
     * mUploadMessage when both are set.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;

    @Override
    protected void setView() {
        super.setView();
        // Both IDs must exist in the subclass layout, since initWebView and the custom-view
        // handling use these views directly.
        mWebView = findViewById(R.id.webview);
        mFlVideoView = findViewById(R.id.flVideoView);
    }

    @Override
    protected void initView() {
        StatusBarUtil.INSTANCE.initDefaultStatusBar(this);
        mTvClose.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        // Unregistered in onDestroy; because wxPayCallbackEvent is sticky, a result posted before
        // this call is delivered as soon as registration happens.
        EventBus.getDefault().register(this);
        initWebView();
    }

    @Override
    protected void setListener() {
        super.setListener();
        // On success the result map is serialized with Gson to a JSON object and passed to the
        // page's ccbPayCallBack function.
        mJsObject.setCcbPayResultListener(new CcbPayResultListener() {
            @Override
            public void onSuccess(Map<String, String> map) {
                Gson gson = new Gson();
                String result = gson.toJson(map);
                JsUtils.Companion.loadJsMethod(mWebView, "ccbPayCallBack", result, null);
                Timber.d("ccbPayCallBack result = " + result);
            }

            @Override
            public void onFailed(String s) {
                // Failure reuses the same JavaScript callback with SUCCESS set to N and ERRORMSG
                // holding the message, so the page handles both outcomes in one place.
                JsonObject result = new JsonObject();
                result.addProperty("SUCCESS", "N");
                result.addProperty("ERRORMSG", s);
                JsUtils.Companion.loadJsMethod(mWebView, "ccbPayCallBack", result.toString(), null);
                Timber.d("ccbPayCallBack s = " + result.toString());
            }
        });
        // The wallet pay result string is passed to ccbWalletPayCallBack unchanged.
        mJsObject.setCcbWalletPayResultListener(s -> {
            //ccbWalletPayCallBack
            Timber.d("ccbWalletPay >> s=" + s);
            JsUtils.Companion.loadJsMethod(mWebView, "ccbWalletPayCallBack", s, null);
        });

        // EXCEPTION and NONE both report canPay 0; CREATED reports canPay 1 together with Svc_ID
        // from the response. A status not listed here sends nothing to the page.
        mJsObject.setiAccountCallback((status, sjsW01Response, msg) -> {
            JsonObject result = new JsonObject();
            switch (status) {
                case EXCEPTION:
                case NONE:
                    result.addProperty("canPay", 0);
                    JsUtils.Companion.loadJsMethod(mWebView, "ccbWalletQueryCallBack", result.toString(), null);
                    Timber.d("ccbWalletQueryCallBack return = " + result.toString());
                    break;
                case CREATED:
                    result.addProperty("canPay", 1);
                    result.addProperty("Svc_ID", sjsW01Response.Svc_ID);
                    JsUtils.Companion.loadJsMethod(mWebView, "ccbWalletQueryCallBack", result.toString(), null);
                    Timber.d("ccbWalletQueryCallBack return = " + result.toString());
                    break;
            }
        });
    }

    private void initWebView() {
        // These interface names are removed before the app's own bridges are added.
        mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        mWebView.removeJavascriptInterface("accessibility");
        mWebView.removeJavascriptInterface("accessibilityTraversal");
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        // One JsObject instance is registered under two names, so script using either name reaches
        // the same object and its listeners.
        mJsObject = new JsObject(this, this);
        //添加js可调用的android原生方法
        mWebView.addJavascriptInterface(mJsObject, "JsObject");
        mWebView.addJavascriptInterface(mJsObject, "RRSJKBridge");
        if (mWebAppInterface != null) {
            mWebView.addJavascriptInterface(mWebAppInterface, "ccb_android_js_object");
        }
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //支持内容重新布局
        settings.setLoadWithOverviewMode(true);

        // Geolocation also needs the database path set below and the prompt handler in the chrome
        // client.
        settings.setGeolocationEnabled(true);

        //开启DOM storage model API 功能（H5 localStorage）
        settings.setDomStorageEnabled(true);
        //webview js定位失败，请设置以下几行代码
        settings.setGeolocationDatabasePath(this.getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath());

        // Caps the app cache at 8 MB: 1024 * 1024 * 8 = 8,388,608 bytes.
        settings.setAppCacheMaxSize(1024 * 1024 * 8);
        settings.setAllowFileAccess(true);
        settings.setAppCacheEnabled(true); //启用H5应用缓存

        // 设置User-Agent
        String orginUserAgent = settings.getUserAgentString();
        // The app's agent string goes in front of the system one and two markers go at the end, so
        // pages can recognise the app.
        settings.setUserAgentString(AppUtils.Companion.getUserAgent() + orginUserAgent + ";jiankangshuizhan;LN-APP-NEW");
        Timber.d("User-Agent:" + settings.getUserAgentString());
        // The mixed-content mode setting only exists from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Android 5.0以上默认不支持Mixed Content
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        mWebView.setWebChromeClient(new WebChromeClient() {
            // Kept so onHideCustomView can tell WebView that the custom view was dismissed.
            private CustomViewCallback customViewCallback;

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Local storage is saved only at 100 percent; the subclass hook still receives
                // every progress value.
                if (newProgress == 100) {
                    CommonUtils.saveLocalStorage(view);
                }
                WebViewBaseActivity.this.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                WebViewBaseActivity.this.onGetTitle(title);
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // The origin and callback go to a dialog helper that asks the user about location
                // access.
                DialogUtils.Companion.askLocation(WebViewBaseActivity.this, origin, callback);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            // 旧版WebView的文件选择回调
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                // These openFileChooser overloads are not overrides; each stores the single-URI
                // callback and opens the same image picker.
                mUploadMessage = uploadMsg;
                openImageChooserActivity();
            }

            public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
                mUploadMessage = uploadMsg;
                openImageChooserActivity();
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                mUploadMessage = uploadMsg;
                openImageChooserActivity();
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true means this class takes charge of the callback, so
                // onActivityResult must invoke it, even with null.
                mUploadCallbackAboveL = filePathCallback;
                openImageChooserActivity();
                return true;
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                customViewCallback = callback;
                // The page is hidden and the fullscreen view shown in the container;
                // onHideCustomView reverses this.
                mWebView.setVisibility(View.GONE);
                mFlVideoView.setVisibility(View.VISIBLE);
                mFlVideoView.addView(view);
                super.onShowCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                // The null check covers a hide that arrives without an earlier show.
                if (customViewCallback != null) {
                    customViewCallback.onCustomViewHidden();
                }
                mWebView.setVisibility(View.VISIBLE);
                mFlVideoView.setVisibility(View.GONE);
                mFlVideoView.removeAllViews();
                super.onHideCustomView();
            }
        });
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                WebViewBaseActivity.this.onPageStarted(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Clearing history on the join-in list page means the back key has no earlier
                // pages to return to from there.
                if (url.contains(UrlConstant.OPERATOR_JOIN_IN_LIST)) {
                    view.clearHistory();
                }
                super.onPageFinished(view, url);
                WebViewBaseActivity.this.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                WebViewBaseActivity.this.onReceivedError(view, request, error);
            }

            /**
             * 重写shouldOverrideUrlLoading()
             * url里面的链接重定向的时候会调用这个方法（如果不写这个方法的话）
             * 如果url上面是a.html页面，里面的内容有链接，点了这个链接跳到了b.html 这个里面就会调用shouldOverrideUrlLoading()进行拦截
             * 之后就直接在a.html的基础上跳转了，点了后退之后就直接回到第一个页面了。
             */

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Timber.d("shouldOverrideUrlLoading url = " + url);
                return WebViewBaseActivity.this.shouldOverrideWebViewUrlLoading(view, url);
            }
        });
        // Only ACTION_DOWN of the back key is considered, and it is consumed only when the WebView
        // has history. With isJoinIn set, back reloads the join-in list; otherwise it steps back.
        // With no history the listener returns false, leaving the key to the activity.
        mWebView.setOnKeyListener((v, keyCode, event) -> {
            //和页面内的按钮一样返回监听，在返回的时候判断是否能继续返回，否则直接finish()
            if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                if (mWebView.canGoBack()) {
                    if (!mWebView.canGoBack()) {
                        finish();
                    } else {
                        if (isJoinIn) {
                            loadUrl(UrlConstant.OPERATOR_JOIN_IN_LIST);
                        } else {
                            mWebView.goBack();
                        }
                    }
                    //拦截返回键事件
                    return true;
                }
            }
            return false;
        });
    }


    /**
     * 全屏切换
     */
    private void fullScreen() {
        // Toggles the requested orientation: portrait becomes landscape, and any other orientation
        // becomes portrait.
        if (getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Hook receiving each page title from the chrome client; it does nothing by default.
     */
    protected void onGetTitle(String title) {
    }

    /**
     * Checks in order: the WeChat Pay app scheme is opened outside through ACTION_VIEW; WeChat Pay
     * web pages are reloaded with the Referer chosen in loadUrl(int, String); URLs the Alipay SDK
     * claims are handled by it; anything else is loaded in this view. Every path returns true, so
     * WebView never loads a URL on its own here.
     */
    protected boolean shouldOverrideWebViewUrlLoading(WebView view, String url) {
        if (url.startsWith("weixin://wap/pay?")) {
            //跳转微信支付
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            // startActivity throws ActivityNotFoundException when no installed app handles this
            // scheme.
            startActivity(intent);
            return true;
        }
        if (url.contains("https://wx.tenpay.com")) {
            Map<String, String> extraHeaders = new HashMap<>();
            // The header is sent only when referer is non-empty; it stays null until loadUrl(int,
            // String) runs and is empty after onDestroy.
            if (!TextUtils.isEmpty(referer)) {
                extraHeaders.put("Referer", referer);
            }
            view.loadUrl(url, extraHeaders);
            return true;
        }
        // payInterceptorWithUrl returns true when the SDK takes over the URL. Its result callback
        // loads the return URL through runOnUiThread because WebView calls must run on the UI
        // thread.
        boolean canOverrideUrlLoading = new PayTask(this).payInterceptorWithUrl(url, true, model -> {
            // 支付结果返回
            // 需要处理跳到商户页面才处理这一段代码，否则不用处理
            if (model != null) {
                String returnUrl = model.getReturnUrl();
                if (!TextUtils.isEmpty(returnUrl)) {
                    // 商户页面里的js会通过window.location='alipays://platformapi/startapp?...' + 你的params的方式拉起支付宝app的支付页面
                    // 这种情况下webView看到的是一个重定向，当前页面并不会落地，所以希望商户不要做页面的跳转逻辑，否则这里会被冲掉
                    Timber.d("returnUrl = " + returnUrl);
                    runOnUiThread(() -> mWebView.loadUrl(returnUrl));
                }
            }
        });
        if (canOverrideUrlLoading) {
            return true;
        }
        // Loading the URL here and returning true keeps navigation inside this WebView.
        view.loadUrl(url);
        return true;
    }

    /**
     * Empty hooks for subclasses, called from the WebViewClient and WebChromeClient set up in
     * initWebView.
     */
    public void onPageStarted(WebView view, String url) {
    }

    public void onProgressChanged(WebView view, int newProgress) {
    }

    public void onPageFinished(WebView view, String url) {
    }

    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
    }

    @Override
    public void hideTitle(boolean hide) {
        // Does nothing when there is no title bar; otherwise removes the title view or adds it
        // back.
        if (mRlTitleBar == null) {
            return;
        }
        if (hide) {
            removeTitleView();
        } else {
            addTitleView();
        }
    }

    /**
     * Steps back through page history and finishes the activity once there is none left.
     */
    protected void doGoBack() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void goBackApp() {
        // IJSInterfaceCallback method: opens MainActivity and then closes this page.
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    protected void loadUrl(String url) {
        Timber.d("load url = " + url);
        mWebView.loadUrl(url);
    }

    protected void loadUrl(int appFrom, String url) {
        // Null or empty URLs are ignored.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Timber.d("load url = " + url);

        // 根据页面地址选择微信支付请求的Referer
        if (url.contains("http://wap.007ka.cn")) {
            referer = "http://wap.007ka.cn";
        } else if (url.contains("https://wxpay.wxutil.com/mch/pay/h5.v2.php")) {
            referer = "https://wxpay.wxutil.com/mch/pay/h5.v2.php";
        } else {
            referer = "https://www.shop.example";
        }

        mAppFrom = appFrom;
        mWebView.loadUrl(url);
    }


    protected void executePostUrl(String url, byte[] postData) {
        // WebView sends postData as the body of a form-encoded POST request.
        mWebView.postUrl(url, postData);
    }

    /**
     * Sticky main-thread subscriber for the WeChat SDK response; errCode is passed to the page's
     * wxPayCallBack. The sticky event is not removed here, so a later instance that registers also
     * receives the last result.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void wxPayCallbackEvent(BaseResp baseResp) {
        Timber.d("wxPayCallbackEvent - code:" + baseResp.errCode + ", msg:" + baseResp.errStr);
        JsUtils.Companion.loadJsMethod(mWebView, "wxPayCallBack", baseResp.errCode, null);
    }

    /**
     * Set by loadUrl(int, String), read when WeChat Pay web pages are intercepted, and reset in
     * onDestroy.
     */
    String referer;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        referer = "";
        StatusBarUtil.INSTANCE.releaseImmersionBar(this);
        // Blank content and cleared history are applied first, and the view is removed from its
        // parent before destroy.
        if (mWebView != null) {
            //加载null内容
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            //清除历史记录
            mWebView.clearHistory();
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
    }


    private void openImageChooserActivity() {
        Timber.d(">> openImageChooserActivity()");
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        // Request code 53 links this picker to onActivityResult. Only images are offered, but
        // ACTION_GET_CONTENT can still return several items through ClipData.
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), 53);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Timber.d("onActivityResult - requestCode = " + requestCode);
        super.onActivityResult(requestCode, resultCode, intent);
        // Returns early when no callback is waiting. A cancelled picker or a missing intent gives
        // the single-URI path a null result.
        if (requestCode == 53) {
            if (null == mUploadMessage && null == mUploadCallbackAboveL) {
                return;
            }
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            if (mUploadCallbackAboveL != null) {
                onActivityResultAboveL(resultCode, intent);
            } else if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;
            }
        } else if (requestCode == 0) {
            // Request code 0 only saves the page's local storage.
            CommonUtils.saveLocalStorage(mWebView);
        }
    }

    @SuppressWarnings("null")
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onActivityResultAboveL(int resultCode, Intent intent) {
        // A cancel or a missing intent answers with null so the page's chooser request finishes.
        if (resultCode != RESULT_OK || intent == null) {
            mUploadCallbackAboveL.onReceiveValue(null);
            mUploadCallbackAboveL = null;
            return;
        }
        Uri[] results = null;
        String dataString = intent.getDataString();
        ClipData clipData = intent.getClipData();

        // Multiple picks arrive as ClipData; a non-null data string then replaces that array, so
        // three clip items plus a data string yield a one-element array.
        if (clipData != null) {
            results = new Uri[clipData.getItemCount()];
            for (int i = 0; i < clipData.getItemCount(); i++) {
                ClipData.Item item = clipData.getItemAt(i);
                results[i] = item.getUri();
            }
        }

        if (dataString != null) {
            results = new Uri[]{Uri.parse(dataString)};
        }

        // results stays null if the intent holds neither clip data nor a data string; the callback
        // is cleared after use.
        mUploadCallbackAboveL.onReceiveValue(results);
        mUploadCallbackAboveL = null;
    }

    /**
     * Empty here, so this class sets up no component itself.
     */
    @Override
    protected void setupActivityComponent(AppComponent component) {
    }
}
