/*
 * Shows a web page in a WebView screen built on WebViewBaseActivity hooks: initData reads the URL,
 * title, close flag, app-from number, finish type, join-in flag and title visibility from the
 * intent, and initView sets up the title bar and close button from them. After super.onCreate
 * returns, onCreate loads mUrl with mAppFrom, so those fields must be filled by then. A GIF
 * loading overlay appears only for launch URLs under two H5 prefixes and is hidden on full
 * progress, page finish or error. Page JavaScript callbacks open native screens, and scan and
 * certification results return to the page through named JavaScript functions.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebBackForwardList;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.eldetix.arcs.callback.CustomCallback;
import com.eldetix.arcs.callback.IJSInterfaceCallback;
import com.eldetix.arcs.util.JsUtils;
import com.eldetix.arcs.util.StatusBarUtil;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.BaseResultBean;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.constant.ReqCodeConst;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.features.beldelia.KjtUtils;
import com.eldetix.waterstationbuyer.mvvm.ui.activity.AuthLevelActivity;
import com.eldetix.waterstationbuyer.util.CommonUtils;
import com.eldetix.waterstationbuyer.view.AndroidBug5497Workaround;
import com.umeng.socialize.UMShareAPI;

import io.reactivex.subscribers.DisposableSubscriber;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

import timber.log.Timber;

public class WebViewCommonActivity extends WebViewBaseActivity implements IJSInterfaceCallback {
    /**
     * Launch address, read again by showLoading on every page start to pick the overlay, so a null
     * or empty value means no overlay.
     */
    public String mUrl;
    public String mTitle;
    /**
     * When false, initView makes the close view INVISIBLE, so it still takes its space in the
     * title bar.
     */
    public boolean mShowClose;

    /**
     * This screen's own value, from its intent; getXSInfo reads it.
     */
    public int mAppFrom;
    /**
     * Only 1 has a meaning here: MainActivity is opened before this screen closes. Nothing is
     * started for 0 or any other value.
     */
    private int mFinishType;
    private GifImageView mGivLoading;
    /**
     * Replaced by showLoading whenever the image resource changes, so hideLoading always stops the
     * GIF currently on screen.
     */
    private GifDrawable mGifDrawable;

    /**
     * 启动WebViewCommonActivity
     */
    public static void launchWithTitle(Activity activity, String url, String title) {
        Intent intent = new Intent(activity, WebViewCommonActivity.class);
        // No KEY_CLOSE or KEY_APP_FROM extra is added, so initData falls back to a hidden close
        // button and an app-from of -1.
        intent.putExtra("KEY_URL", url);
        intent.putExtra("KEY_TITLE", title);
        activity.startActivity(intent);
    }

    /**
     * 启动WebViewCommonActivity
     */
    public static void launchWithTitle(Activity activity, String url, String title, boolean showClose, int appFrom) {
        Intent intent = new Intent(activity, WebViewCommonActivity.class);
        intent.putExtra("KEY_URL", url);
        intent.putExtra("KEY_TITLE", title);
        intent.putExtra("KEY_CLOSE", showClose);
        intent.putExtra("KEY_APP_FROM", appFrom);
        activity.startActivity(intent);
    }

    /**
     * 启动WebViewCommonActivity，标题由H5控制
     */
    public static void launchWithH5Title(Activity activity, String url) {
        Intent intent = new Intent(activity, WebViewCommonActivity.class);
        intent.putExtra("KEY_URL", url);
        // No KEY_TITLE is added, so initView's empty-title branch lets titles reported by the page
        // fill the native title bar.
        intent.putExtra("ifShowTitle", true);
        activity.startActivity(intent);
    }

    /**
     * 启动WebViewCommonActivity，标题由H5控制
     * 是否显示关闭按钮
     */
    public static void launchWithH5Title(Activity activity, String url, boolean showClose) {
        Intent intent = new Intent(activity, WebViewCommonActivity.class);
        intent.putExtra("KEY_URL", url);
        intent.putExtra("ifShowTitle", true);
        intent.putExtra("KEY_CLOSE", showClose);
        activity.startActivity(intent);
    }

    /**
     * 启动WebViewCommonActivity,不显示外部title
     */
    public static void launchWithoutTitle(Activity activity, String url) {
        Intent intent = new Intent(activity, WebViewCommonActivity.class);
        intent.putExtra("KEY_URL", url);
        // With ifShowTitle false, initView hides the title bar with GONE.
        intent.putExtra("ifShowTitle", false);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Keeps the keyboard hidden at start and resizes the window when it opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        super.onCreate(savedInstanceState);

        AndroidBug5497Workaround.assistActivity(this);

        // Reads mUrl and mAppFrom at this point, so the intent values must already be in those
        // fields.
        loadUrl(mAppFrom, mUrl);
    }

    @Override
    protected void setView() {
        super.setView();

        mGivLoading = findViewById(R.id.giv_loading);
        // The first drawable comes from the layout image; showLoading may swap it later.
        mGifDrawable = (GifDrawable) mGivLoading.getDrawable();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview_common;
    }

    @Override
    protected String initTitle() {
        // A null or empty title here makes initView take the title from the page instead.
        mTitle = getIntent().getStringExtra("KEY_TITLE");
        return mTitle;
    }

    @Override
    protected void initData() {
        super.initData();

        // Each launch helper above adds KEY_URL, so the intents they build carry an extras bundle.
        Bundle bundle = getIntent().getExtras();
        mUrl = bundle.getString("KEY_URL");
        mTitle = bundle.getString("KEY_TITLE");
        mShowClose = bundle.getBoolean("KEY_CLOSE", false);//默认不显示关闭按钮
        // -1 is what getXSInfo hands to CommonUtils when no app-from was given.
        mAppFrom = bundle.getInt("KEY_APP_FROM", -1);//默认不加载参数
        mFinishType = bundle.getInt("KEY_TYPE_FINISH_JUMP", 0);//默认回退效果
        // When true, the back button reloads the join-in list page instead of stepping back
        // through history.
        isJoinIn = bundle.getBoolean("isJoinIn", false);
        ifShowTitle = bundle.getBoolean("ifShowTitle", true);
    }

    @Override
    protected void initView() {

        super.initView();

        // Shows the overlay only for the two H5 prefixes; any other URL hides it at once.
        showLoading();

        mTvClose.setVisibility(mShowClose ? View.VISIBLE : View.INVISIBLE);

        if (mRlTitleBar != null) {
            mRlTitleBar.setVisibility(!ifShowTitle ? View.GONE : View.VISIBLE);
        }

        // With no intent title, this callback writes page titles from onGetTitle into the title
        // bar; with a title, mTitleCallback stays unset and page titles are ignored.
        if (TextUtils.isEmpty(mTitle)) {
            setTitleCallback(
                    title -> {
                        mTvTitle.setText(title);
                    }
            );
        }
    }


    @Override
    protected void setListener() {
        super.setListener();

        singleClick(mTvBack, view -> {
            // With history, the entries are only logged; a join-in screen then reloads the join-in
            // list page while others step back one page.
            if (mWebView.canGoBack()) {
                //查看history 列表
                WebBackForwardList copyBackForwardList = mWebView.copyBackForwardList();
                for (int i = 0; i < copyBackForwardList.getSize(); i++) {
                    Timber.d("history url: " + copyBackForwardList.getItemAtIndex(i).getUrl());
                }

                if (isJoinIn) {
                    loadUrl(UrlConstant.OPERATOR_JOIN_IN_LIST);
                } else {
                    doGoBack();
                }
            } else {
                // With no history left the screen closes, first opening MainActivity when the
                // finish type is 1, the same rule finishBefore applies.
                if (mFinishType == 1) {
                    startActivity(new Intent(this, MainActivity.class));
                }
                finish();
            }
        });

    }

    /**
     * 横竖屏切换处理
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Portrait clears fullscreen and forces not-fullscreen, landscape does the reverse, and
        // any other orientation value leaves the flags as they are.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                //竖屏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                //横屏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
        }
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // Only exactly 100 hides the overlay here; onPageFinished and onReceivedError also hide
        // it, so hideLoading can run several times for one page.
        if (newProgress == 100) {
            hideLoading();
        }
    }

    @Override
    public void onPageStarted(WebView webView, String s) {
        super.onPageStarted(webView, s);
        // showLoading tests mUrl, the launch URL, not s, so the overlay choice does not follow
        // navigation to other addresses.
        showLoading();
    }

    @Override
    public void onPageFinished(WebView webView, String s) {
        super.onPageFinished(webView, s);

        hideLoading();
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        hideLoading();
    }

    @Override
    public void finishBefore() {
        if (mFinishType == 1) {
            startActivity(new Intent(this, MainActivity.class));
        }
    }

    @Override
    protected void onGetTitle(String title) {
        // Drops null titles, titles containing "http" anywhere (for example a bare URL), and every
        // title when no callback was set.
        if (mTitleCallback != null
                && title != null
                && !title.contains("http")) {
            mTitleCallback.accept(title);
        }
    }

    private void hideLoading() {
        mGifDrawable.stop();
        mGivLoading.setVisibility(View.GONE);
    }

    private void showLoading() {
        // H5_RRSLJ is tested first, so a URL starting with both prefixes gets the ljcp image.
        if (!TextUtils.isEmpty(mUrl)
                && (mUrl.startsWith(UrlConstant.H5_RRSLJ) || mUrl.startsWith(UrlConstant.H5_MALL_HOME))) {

            if (mUrl.startsWith(UrlConstant.H5_RRSLJ)) {
                mGivLoading.setImageResource(R.drawable.ic_loading_webview_ljcp);
            } else if (mUrl.startsWith(UrlConstant.H5_MALL_HOME)) {
                mGivLoading.setImageResource(R.drawable.ic_loading_webview_ln);
            }

            // setImageResource swaps the drawable, so the field is read again before start(); the
            // old reference is no longer the one on screen.
            mGifDrawable = (GifDrawable) mGivLoading.getDrawable();
            mGifDrawable.start();
            mGivLoading.setVisibility(View.VISIBLE);
        } else {
            hideLoading();
        }
    }


    /**
     * Set only by initView, and only when the intent carried no title.
     */
    CustomCallback<String> mTitleCallback;

    public void setTitleCallback(CustomCallback<String> titleCallback) {
        mTitleCallback = titleCallback;
    }

    @Override
    protected boolean shouldOverrideWebViewUrlLoading(WebView view, String url) {
        // For the auth return URL, the query after '?' is split into key=value pairs: a pair with
        // key auth_code and a non-empty value appends the encoded member token, and any other pair
        // finishes the screen. For example, PREFIX?auth_code=abc becomes
        // PREFIX?auth_code=abc&token=<encoded>, while PREFIX?auth_code=abc&state=1 appends the
        // token and then finishes on state.
        if (url.startsWith(UrlConstant.BELDELIA_AUTH_RETURN_URL)) {
            // Without '?' right after the prefix the query is empty, which splits into one empty
            // pair and so finishes the screen.
            String subStringUrl = url.startsWith(UrlConstant.BELDELIA_AUTH_RETURN_URL + "?") ? url.substring(UrlConstant.BELDELIA_AUTH_RETURN_URL.length() + 1) : "";
            String[] split = subStringUrl.split("&");
            for (String s : split) {
                String[] split1 = s.split("=");
                if (TextUtils.equals(split1[0], "auth_code") && !TextUtils.isEmpty(split1[1])) {
                    try {
                        // Java always supports UTF-8, but URLEncoder.encode declares the checked
                        // exception, so it must be caught.
                        url = url + "&token=" + URLEncoder.encode(MemberConstant.sToken, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                } else {
                    this.finish();
                }
            }
        }
        //退出快捷通账号
        if (url.startsWith(UrlConstant.BASE_URL + "app/waterOperatorExpressInfo/delToken")) {
            kjtLogoutUrl();
        }
        // The base class receives the token-extended url when the auth branch appended one.
        return super.shouldOverrideWebViewUrlLoading(view, url);
    }

    /**
     * 快捷通退出登录请求
     */
    private void kjtLogoutUrl() {
        // The subscription is added to the screen's disposables; the screen finishes at once below
        // and again on completion, and next and error results are ignored.
        addDisposable(KjtUtils.kjtLogout(new DisposableSubscriber<BaseResultBean>() {
            @Override
            public void onNext(BaseResultBean baseResultBean) {

            }

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onComplete() {
                WebViewCommonActivity.this.finish();
            }
        }));
        finish();
    }

    /**
     * H5获取xs相关信息的回调
     */
    @Override
    public String getXSInfo() {
        // Uses the mAppFrom this screen was launched with.
        return CommonUtils.getXSInfo(mAppFrom);
    }

    /**
     * H5进入认证等级的回调
     */
    @Override
    public void jumpAuthLevelActivity() {
        startActivity(new Intent(this, AuthLevelActivity.class));
    }

    /**
     * H5进入我的佣金
     */
    @Override
    public void pushNativeCommission() {
        startActivity(new Intent(this, IncomeTypeActivity.class).putExtra("type", 1));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Timber.d("onActivityResult - requestCode = " + requestCode);
        super.onActivityResult(requestCode, resultCode, data);
        // A scan result goes to the page's sendQRCode function; a scan with no intent falls
        // through to the later checks.
        if (requestCode == ReqCodeConst.SCAN && data != null) {//扫一扫
            String qrContent = data.getStringExtra("SCAN_RESULT_KEY");
            Timber.d("qrCode = " + qrContent);
            //扫码回调
            JsUtils.Companion.loadJsMethod(mWebView, "sendQRCode", qrContent, null);
        } else if (requestCode == 85 && data != null) {//实名认证
            // result defaults to 0 when absent and is passed to certificationCallBack as a number.
            int result = data.getIntExtra("result", 0);
            //是否实名认证成功回调
            JsUtils.Companion.loadJsMethod(mWebView, "certificationCallBack", result, null);
        } else if (requestCode == 8) {
            // Request code 8 reads resultText instead of SCAN_RESULT_KEY.
            handleScanResult(data);
        } else {
            // Receives every code not matched above, plus scan and certification results that came
            // back with no intent.
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        }
    }

    private void handleScanResult(Intent data) {
        if (data == null) {
            return;
        }
        String resultText = data.getStringExtra("resultText");
        // Missing text becomes an empty string, so scanResult always receives a string.
        resultText = TextUtils.isEmpty(resultText) ? "" : resultText;
        JsUtils.Companion.loadJsMethod(mWebView, "scanResult", resultText, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        StatusBarUtil.INSTANCE.releaseImmersionBar(this);
    }
}
