/*
 * Shows the page named by the "url" argument in a WebView with JavaScript, DOM storage, database
 * and app cache enabled, plus a JsObject bridge that receives this fragment as its callback.
 * Navigation is intercepted: links that PayTask recognises as payment pages are paid on a worker
 * thread and the resulting URL is loaded, and all other links load in the same view. The back key
 * walks the web history before the host handles it, and a result for request code 8 is passed to
 * the page's scanResult function.
 */
package com.eldetix.waterstationbuyer.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.jess.arms.base.BaseFragment;
import com.eldetix.arcs.callback.IBaseWebViewCallback;
import com.eldetix.arcs.util.JsUtils;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.JsObject;

public class WebViewCommonFragment extends BaseFragment implements IBaseWebViewCallback {
    WebView webView;
    private String mUrl;
    private String mTitle;

    public static WebViewCommonFragment newInstance(String title, String url) {
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("title", title);
        WebViewCommonFragment fragment = new WebViewCommonFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_web_view_common;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setView(final View view) {
        super.setView(view);
        webView = view.findViewById(R.id.webview);
    }

    @Override protected void initData() {
        mTitle = getArguments().getString("title");
        mUrl = getArguments().getString("url");
        webView.getSettings().setJavaScriptEnabled(true);

        // Registered under the name "JsObject" for page scripts, with this fragment passed as the
        // IBaseWebViewCallback whose goBackApp is implemented below.
        webView.addJavascriptInterface(new JsObject(getActivity(), this), "JsObject");
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setGeolocationEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // 1024 * 1024 * 8 is 8,388,608 bytes, an 8 MB cap on the app cache.
        webView.getSettings().setAppCacheMaxSize(1024 * 1024 * 8);
        webView.getSettings().setDatabaseEnabled(true);
        // The same application cache directory serves as both the app cache path and the database
        // path.
        String appCacheDir = mActivity.getApplicationContext().getCacheDir().getAbsolutePath();
        webView.getSettings().setAppCachePath(appCacheDir);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setDatabasePath(appCacheDir);

        // Geolocation permission data goes into the app-private "database" directory, which getDir
        // creates if it is absent.
        String geolocationDatabasePath =  mActivity.getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        webView.getSettings().setGeolocationDatabasePath(geolocationDatabasePath);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                Uri page = Uri.parse(mUrl == null ? "" : mUrl);
                Uri requester = Uri.parse(origin);
                boolean sameOrigin = page.getHost() != null
                        && page.getHost().equalsIgnoreCase(requester.getHost())
                        && TextUtils.equals(page.getScheme(), requester.getScheme())
                        && page.getPort() == requester.getPort();
                callback.invoke(origin, sameOrigin, false);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }
        });
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                PayTask task = new PayTask(mActivity);
                String ret = task.fetchOrderInfoFromH5PayUrl(url);
                if (!TextUtils.isEmpty(ret)) {
                    Log.d("MallFragment", "APP = 支付宝支付");
                    Thread thread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // h5Pay runs off the UI thread, and a non-empty return URL from its
                            // result is then loaded into the page.
                            H5PayResultModel result = task.h5Pay(new com.alipay.sdk.m.s.a(mActivity, ret, "h5Pay"), ret, true);
                            if (!TextUtils.isEmpty(result.getReturnUrl())) {
                                // WebView must be driven from the UI thread
                                view.post(() -> view.loadUrl(result.getReturnUrl()));
                            }
                        }
                    });
                    thread.start();
                } else {
                    view.loadUrl(url);
                }

                return true;
            }
        });
        // Consumes only a back-key press while the WebView has history; otherwise it returns false
        // so the host activity handles back as usual.
        webView.setOnKeyListener((view, keyCode, keyEvent) -> {
                if(keyEvent.getAction() == KeyEvent.ACTION_DOWN){
                    // 表示按返回键 时的操作
                    if(keyCode == KeyEvent.KEYCODE_BACK){
                        if (webView.canGoBack()) {
                            webView.goBack(); //后退
                            return true;
                        }
                    }
                }
                return false;
        });
        webView.loadUrl(mUrl);
    }

    @Override protected void ComponentInject(){

    }

    @Override protected void setListener() {

    }

    /**
     * Closes the whole host activity, not just this fragment.
     */
    @Override public void goBackApp() {
        getActivity().finish();
    }

    @Override public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        if(requestCode == 8){
            handleScanResult(data);
        }
    }

    /**
     * A null result intent does nothing, and a missing or empty "resultText" is sent as an empty
     * string to the page's scanResult JavaScript function.
     */
    private void handleScanResult(Intent data){
        if(null == data){
            return;
        }
        String content = data.getStringExtra("resultText");
        String orderId = TextUtils.isEmpty(content) ? "" : content;
        JsUtils.Companion.loadJsMethod(webView, "scanResult", orderId, null);
    }
}
