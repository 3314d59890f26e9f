/*
 * Hosts a WebView that shows the app's H5 pages and bridges them to native payment, account,
 * file-picking and navigation features. setView finds the views, initView builds the WebView and
 * its JsObject bridge, and setListener then wires JsObject's payment and account listeners, whose
 * results go back to the page as JavaScript calls. Navigation is filtered in
 * shouldOverrideUrlLoading, and the URL callback set by the host is told which page is current so
 * it can update its title and status bar. Sticky EventBus events and activity results also end up
 * as JavaScript calls into the page.
 */
package com.eldetix.waterstationbuyer.mvp.ui.fragment;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebHistoryItem;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.ccb.ccbnetpay.message.CcbPayResultListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.eldetix.arcs.callback.CustomCallback;
import com.eldetix.arcs.callback.IJSInterfaceCallback;
import com.eldetix.arcs.util.AppUtils;
import com.eldetix.arcs.util.JsUtils;
import com.eldetix.arcs.util.SPUtils;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.JsObject;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.event.LnShareEvent;
import com.eldetix.waterstationbuyer.mvp.ui.activity.IncomeTypeActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.MainActivity;
import com.eldetix.waterstationbuyer.util.CommonUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import common.AppComponent;
import common.WEFragment;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

import timber.log.Timber;

/**
 * Implements IJSInterfaceCallback so JsObject can call back into the fragment for user info,
 * navigation and title refresh.
 */
public class LnFragment extends WEFragment implements IJSInterfaceCallback {

    public WebView mWebView;
    public FrameLayout mFlVideoView;
    public GifImageView mGivLoading;
    /**
     * Set only by loadUrl and passed to CommonUtils.getXSInfo, so the user info sent to the page
     * depends on which loadUrl overload was used.
     */
    private int appFrom;

    /**
     * Start URL given to loadUrl. It picks the loading GIF and is the host that links must match
     * to stay inside this WebView.
     */
    private String mUrl;
    private JsObject mJsObject;
    /**
     * Only one chooser callback is expected at a time. The Uri form comes from openFileChooser and
     * the Uri[] form from onShowFileChooser, and each is set to null once it has been answered.
     */
    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> mUploadCallbackAboveL;

    private GifDrawable mGifDrawable;

    @Override
    public void setView(View view) {
        super.setView(view);
        mWebView = view.findViewById(R.id.webview);
        // The fullscreen video container is looked up in the host activity, not in this fragment's
        // layout, so that activity's layout must provide it.
        mFlVideoView = getActivity().findViewById(R.id.flVideoView);
        mGivLoading = view.findViewById(R.id.giv_loading);

        // Cached so hideLoading can stop the animation. showLoading replaces it whenever it swaps
        // the image resource.
        mGifDrawable = (GifDrawable) mGivLoading.getDrawable();
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ln;
    }

    @Override
    protected void initData() {
        // Registration is matched by the unregister in onDestroyView. Both subscribers are sticky,
        // so a payment or share event posted before this point is still delivered on registration.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        // The spinner shows only when mUrl matches one of the two H5 prefixes. If loadUrl has not
        // run yet, mUrl is empty and showLoading just hides the GIF.
        showLoading();
        initwebView();
    }

    @Override
    public void setListener() {
        mWebView.setOnKeyListener((v, keyCode, event) -> {
            // Back presses are taken only while WebView history exists. Otherwise false lets the
            // host handle back.
            if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK) && isCanGoBack()) {
                // Runs before goBack, so the title and status bar are refreshed from the entry the
                // WebView is about to show.
                refreshPreviousTitleAndStatusBar();
                mWebView.goBack();
                return true;
            }
            return false;
        });

        // setListener uses mJsObject, so it depends on initView having already created it in
        // initwebView.
        mJsObject.setCcbPayResultListener(new CcbPayResultListener() {
            @Override
            public void onSuccess(Map<String, String> s) {
                String result = new Gson().toJson(s);
                JsUtils.Companion.loadJsMethod(mWebView, "ccbPayCallBack", result, null);
                Timber.d("ccbPayCallBack result = " + result);
            }

            @Override
            public void onFailed(String s) {
                // A failure is sent in the same shape as a result, e.g. failure "timeout" becomes
                // {"SUCCESS":"N","ERRORMSG":"timeout"} passed to ccbPayCallBack.
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("SUCCESS", "N");
                jsonObject.addProperty("ERRORMSG", s);
                JsUtils.Companion.loadJsMethod(mWebView, "ccbPayCallBack", jsonObject.toString(), null);
                Timber.d("ccbPayCallBack s = " + jsonObject.toString());
            }
        });

        mJsObject.setCcbWalletPayResultListener(s -> {
            Timber.d("ccbWalletPay >> s=" + s);
            JsUtils.Companion.loadJsMethod(mWebView, "ccbWalletPayCallBack", s, null);
        });

        mJsObject.setiAccountCallback((accountStatus, response, s) -> {
            JsonObject jsonObject = new JsonObject();
            // NONE and EXCEPTION both report canPay 0. CREATED reports canPay 1 plus the Svc_ID
            // from the response. Any other status sends nothing to the page.
            switch (accountStatus) {
                case NONE:
                case EXCEPTION:
                    jsonObject.addProperty("canPay", 0);
                    JsUtils.Companion.loadJsMethod(mWebView, "ccbWalletQueryCallBack", jsonObject.toString(), null);
                    Timber.d("ccbWalletQueryCallBack return = " + jsonObject.toString());
                    break;
                case CREATED:
                    jsonObject.addProperty("canPay", 1);
                    jsonObject.addProperty("Svc_ID", response.Svc_ID);
                    JsUtils.Companion.loadJsMethod(mWebView, "ccbWalletQueryCallBack", jsonObject.toString(), null);
                    Timber.d("ccbWalletQueryCallBack return = " + jsonObject.toString());
                    break;
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        Timber.d("LnFragment >> setUserVisibleHint() isVisibleToUser = " + isVisibleToUser);
        if (isVisibleToUser) {
            // The flag is read from SharedPreferences. Clearing it right after the call means
            // switchingUser fires once per switch, the first time this fragment becomes visible
            // afterwards.
            boolean isUserSwitched = (boolean) SPUtils.Companion.get(getContext(),"isUserSwitched", false);
            if (isUserSwitched) {
                JsUtils.Companion.loadJsMethod(mWebView, "switchingUser", getXSInfo(), null);
                SPUtils.Companion.put(getContext(), "isUserSwitched", false);
            }
        }
    }

    private void initwebView() {
        // Removes these three named interfaces from the WebView before JsObject is added, so the
        // page reaches native code only through the JsObject name registered below.
        mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        mWebView.removeJavascriptInterface("accessibility");
        mWebView.removeJavascriptInterface("accessibilityTraversal");

        mJsObject = new JsObject(getActivity(), this);
        mWebView.addJavascriptInterface(mJsObject, "JsObject");
        WebSettings settings = mWebView.getSettings();

        //JS方法
        settings.setJavaScriptEnabled(true);
        //支持缩放
        settings.setSupportZoom(true);
        //将图片调整到适合WebView的大小
        settings.setUseWideViewPort(true);
        // 缩放至屏幕的大小
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //支持内容重新布局
        settings.setLoadWithOverviewMode(true);
        //启用数据库存储
        settings.setDatabaseEnabled(true);
        //设置数据库路径
        settings.setDatabasePath(getActivity().getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath());
        //启用DOM存储
        settings.setDomStorageEnabled(true);
        //设置应用缓存存储大小
        settings.setAppCacheMaxSize(8 * 1024 * 1024);
        //允许访问文件
        settings.setAllowFileAccess(true);
        //启用应用缓存
        settings.setAppCacheEnabled(true);
        // The final agent string is AppUtils' prefix, then the WebView default, then the two app
        // tags separated by semicolons. Pages can look for these tags to detect the app.
        String s = settings.getUserAgentString();
        //给UA赋值
        settings.setUserAgentString(AppUtils.Companion.getUserAgent() + s + ";jiankangshuizhan;LN-APP-NEW");
        Timber.d("ua = " + settings.getUserAgentString());
        mWebView.setWebChromeClient(new WebChromeClient() {

            private CustomViewCallback mCustomViewCallback;

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                Timber.d("onConsoleMessage() - msg:" + consoleMessage.message());
                return super.onConsoleMessage(consoleMessage);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                Timber.d("onProgressChanged() - progress:" + newProgress);
                // At 100% the page's localStorage is saved through CommonUtils and the spinner is
                // hidden. onPageFinished hides it as well.
                if (newProgress == 100) {
                    CommonUtils.saveLocalStorage(view);
                    hideLoading();
                }
            }

            //旧版WebView的文件选择回调
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                // All three openFileChooser overloads and onShowFileChooser store their callback,
                // then open the same image picker. The answer comes back through onActivityResult
                // with request code 53.
                mUploadMessage = valueCallback;
                openImageChooserActivity();
            }

            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                mUploadMessage = valueCallback;
                openImageChooserActivity();
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                mUploadMessage = valueCallback;
                openImageChooserActivity();
            }

            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                mUploadCallbackAboveL = filePathCallback;
                openImageChooserActivity();
                // Returning true commits this fragment to calling filePathCallback later.
                // onActivityResultAboveL always does so, passing null when nothing was chosen.
                return true;
            }

            /**  全屏播放配置 */
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // Kept so onHideCustomView can tell the WebView that fullscreen has ended. The
                // page view is hidden while the video view fills the activity container.
                mCustomViewCallback = callback;
                mWebView.setVisibility(View.GONE);
                mFlVideoView.setVisibility(View.VISIBLE);
                mFlVideoView.addView(view);
                super.onShowCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                if (mCustomViewCallback != null) {
                    mCustomViewCallback.onCustomViewHidden();
                }
                mWebView.setVisibility(View.VISIBLE);
                mFlVideoView.setVisibility(View.GONE);
                // Removing the video view empties the container for the next fullscreen session.
                mFlVideoView.removeAllViews();
                super.onHideCustomView();
            }
        });
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                Timber.d("onPageStarted() - url:" + url);
                super.onPageStarted(view, url, favicon);
                showLoading();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Timber.d("onPageFinished() - url:" + url);
                super.onPageFinished(view, url);
                hideLoading();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                Timber.d("onReceivedError() - error:" + error.getDescription());
                super.onReceivedError(view, request, error);
                hideLoading();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Timber.i("shouldOverrideUrlLoading - url:" + url);
                // Rules are tried in this order: WeChat pay scheme, tenpay host, Alipay
                // interception, other-host links, and finally loading in place. The first match
                // returns true and ends the method.
                if (url.startsWith("weixin://wap/pay?")) {
                    //微信支付scheme交由外部应用处理
                    Intent in = new Intent();
                    in.setAction(Intent.ACTION_VIEW);
                    in.setData(Uri.parse(url));
                    startActivity(in);

                    return true;
                }
                //微信H5支付需要带Referer
                if (url.contains("https://wx.tenpay.com")) {
                    // The tenpay page is loaded again with a fixed Referer header, because this H5
                    // payment needs one.
                    Map<String, String> header = new HashMap<>();
                    header.put("Referer", "https://www.shop.example");
                    view.loadUrl(url, header);
                    return true;
                }
                //拦截网页 实现支付宝支付方法
                PayTask task = new PayTask(getActivity());
                // payInterceptorWithUrl returns true when Alipay takes the URL. Its result may
                // arrive later, and the return URL is loaded on the UI thread because WebView
                // calls must happen there.
                boolean synHandleResult = task.payInterceptorWithUrl(url, true, (H5PayResultModel returnUrl) -> {
                    if (returnUrl != null) {
                        final String retUrl = returnUrl.getReturnUrl();
                        if (!TextUtils.isEmpty(retUrl)) {
                            Timber.d("returnUrl = " + retUrl);
                            getActivity().runOnUiThread(() -> view.loadUrl(retUrl));
                        }
                    }
                });
                if (synHandleResult) {
                    return true;
                }
                //其他域名的网页交由外部浏览器打开，不在带JsObject的WebView内加载
                Uri page = Uri.parse(url);
                // Only http(s) links are checked. If mUrl's host is a.example, a link to
                // b.example, or to an http URL with no host, opens in the external browser. A link
                // to a.example falls through and loads here. Non-http schemes also fall through.
                if (("http".equalsIgnoreCase(page.getScheme()) || "https".equalsIgnoreCase(page.getScheme()))
                        && (page.getHost() == null || !page.getHost().equalsIgnoreCase(Uri.parse(mUrl).getHost()))) {
                    startActivity(new Intent(Intent.ACTION_VIEW, page));
                    return true;
                }

                // The URL is loaded here by hand and true is returned. The host's URL callback is
                // told about the new page so it can update its title.
                view.loadUrl(url);
                if (onLoadUrlCallBack != null) {
                    onLoadUrlCallBack.accept(url);
                }
                return true;
            }
        });
    }

    /**
     * Records the start URL and origin before loading, because showLoading, the host check in
     * shouldOverrideUrlLoading and getXSInfo all read these fields.
     */
    public void loadUrl(int appFrom, String url) {
        this.mUrl = url;
        this.appFrom = appFrom;
        Timber.i("loadUrl() - appFrom: " + appFrom + ", url: " + url);
        mWebView.loadUrl(url);
    }

    public void loadUrl(String url) {
        // Uses an origin of 1 when the caller gives none.
        loadUrl(1, url);
    }

    private void hideLoading() {
        mGifDrawable.stop();
        mGivLoading.setVisibility(View.GONE);
    }

    private void showLoading() {
        // URLs starting with H5_RRSLJ get one loading GIF and H5_MALL_HOME URLs get another. Any
        // other or empty mUrl hides the indicator instead.
        if (!TextUtils.isEmpty(mUrl) && ( mUrl.startsWith(UrlConstant.H5_RRSLJ) || mUrl.startsWith(UrlConstant.H5_MALL_HOME))) {
            if (mUrl.startsWith(UrlConstant.H5_RRSLJ)) {
                mGivLoading.setImageResource(R.drawable.ic_loading_webview_ljcp);
            } else if (mUrl.startsWith(UrlConstant.H5_MALL_HOME)) {
                mGivLoading.setImageResource(R.drawable.ic_loading_webview_ln);
            }
            // setImageResource replaces the drawable, so it is fetched again. Otherwise
            // hideLoading would stop the old animation.
            mGifDrawable = (GifDrawable) mGivLoading.getDrawable();
            mGifDrawable.start();
            mGivLoading.setVisibility(View.VISIBLE);
        } else {
            hideLoading();
        }
    }

    @Override
    public String getXSInfo() {
        return CommonUtils.getXSInfo(appFrom);
    }

    public boolean isCanGoBack() {
        Timber.d("webview.canGoBack = " + mWebView.canGoBack());
        return mWebView.canGoBack();
    }

    public void goBack() {
        Timber.d("webview.goBack");
        mWebView.goBack();
    }

    @Override
    public void goBackApp() {
        startActivity(new Intent(getContext(), MainActivity.class));
        // MainActivity is always started. The host activity finishes only when it is some other
        // activity, so MainActivity itself is not closed.
        if (!(getActivity() instanceof MainActivity))
            getActivity().finish();
    }

    /**
     * Set by the host and given each URL the WebView moves to, whether by link, back navigation or
     * an explicit refresh.
     */
    private CustomCallback<String> onLoadUrlCallBack;

    public void setOnloadUrlCallBack(CustomCallback<String> onLoadUrlCallBack) {
        this.onLoadUrlCallBack = onLoadUrlCallBack;
    }

    /**
     * 视频全屏播放配置
     */
    private void fullScreen() {
        // 切换横竖屏
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * 按上一页更新页面标题和status_bar
     */
    public void refreshPreviousTitleAndStatusBar() {
        // The copied list is a snapshot, so reading it does not change the WebView's history.
        WebBackForwardList wfl = mWebView.copyBackForwardList();

        if (wfl == null || wfl.getSize() == 0) {
            return;
        }

        int index = wfl.getCurrentIndex();

        // The entry before the current one is the page that goBack will show. A null item skips
        // the notification.
        WebHistoryItem whi = wfl.getItemAtIndex(index - 1);
        if (whi != null){
            String url = whi.getUrl();
            Timber.d("LnFragment >> current page index in webview is " + index);
            Timber.d("LnFragment >> previous url is " + url);
            if (onLoadUrlCallBack != null) {
                onLoadUrlCallBack.accept(url);
            }
        }
    }

    /**
     * 按当前页更新页面标题和status_bar
     */
    public void refreshCurrentTitleAndStatusBar() {
        WebBackForwardList wfl = mWebView.copyBackForwardList();

        if (wfl == null || wfl.getSize() == 0) {
            return;
        }

        WebHistoryItem whi = wfl.getCurrentItem();
        if (whi != null){
            String url = whi.getUrl();
            if (onLoadUrlCallBack != null) {
                onLoadUrlCallBack.accept(url);
            }
        }
    }

    @Override
    public void pushNativeCommission() {
        startActivity(new Intent(getContext(), IncomeTypeActivity.class).putExtra("type", 1));
    }

    @Override
    public void refreshTitleAndStatusBar() {
        // Posting onto the WebView's queue makes the refresh run on the UI thread, after any
        // pending view work, even when the caller is on another thread.
        mWebView.post(() -> LnFragment.this.refreshPreviousTitleAndStatusBar());
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void wxPayCallbackEvent(BaseResp baseResp) {
        Timber.d("wxPayCallbackEvent - code:" + baseResp.errCode + ", msg:" + baseResp.errStr);
        // The WeChat response code goes to the page's wxPayCallBack as is. Because the event is
        // sticky, a result posted while the view was gone is delivered on the next registration.
        JsUtils.Companion.loadJsMethod(mWebView, "wxPayCallBack", baseResp.errCode, null);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void shareEvent(LnShareEvent shareEven) {
        // The page's addShare is called only when the event reports a share. Events with isShare
        // false are ignored.
        if (shareEven.isShare())
            JsUtils.Companion.loadJsMethod(mWebView, "addShare", null);
    }

    private void openImageChooserActivity() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");

        // 53 is the request code that onActivityResult matches to route the pick back to the
        // stored chooser callback.
        startActivityForResult(Intent.createChooser(intent, "Image Chooser"), 53);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Timber.d("onActivityResult - requestCode = " + requestCode);
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 53) {//选择图片后回调
            // If neither callback is pending, for example after both were already answered, the
            // result is dropped.
            if (mUploadMessage == null && mUploadCallbackAboveL == null) {
                return;
            }

            Uri uri = null;
            if (data != null && resultCode == Activity.RESULT_OK) {
                // A cancelled pick or missing data leaves uri null, and the older single-Uri
                // callback receives that null.
                uri = data.getData();
            }

            // The Uri[] callback goes first and gets its own parsing, which handles both
            // multi-select clip data and single data.
            if (mUploadCallbackAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, data);
            } else if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(uri);
                mUploadMessage = null;
            }
        } else if (requestCode == 7) {
            // 扫码取消时没有返回数据
            if (data != null) {
                // The scan result is read from the SCAN_RESULT_KEY extra and passed to the page's
                // sendQRCode.
                JsUtils.Companion.loadJsMethod(mWebView, "sendQRCode", data.getStringExtra("SCAN_RESULT_KEY"), null);
            }
        }
    }

    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        if (requestCode != 53 || mUploadCallbackAboveL == null) {
            return;
        }
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                // ClipData holds a multi-select result. For example, three picked images give a
                // three-element array.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                // A non-null data string replaces any clip array with a single Uri, so when both
                // are present only the data string is sent.
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
        }
        // The callback is always answered, with null on cancel, and then cleared so a later result
        // cannot answer it twice.
        mUploadCallbackAboveL.onReceiveValue(results);
        mUploadCallbackAboveL = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here stops EventBus from delivering payment or share events to a fragment
        // whose WebView is being torn down.
        EventBus.getDefault().unregister(this);
        if (mWebView != null) {
            // Loads a blank page and clears history first, then detaches the WebView from its
            // parent before destroy, because a WebView must be removed from the view hierarchy
            // before it is destroyed.
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            // Set to null so the null check above skips teardown if this method runs again.
            mWebView = null;
        }
    }
}
