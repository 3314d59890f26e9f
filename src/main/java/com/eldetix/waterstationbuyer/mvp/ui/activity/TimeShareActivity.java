/*
 * Shows one time-limited share task received through the Intent. A task with a URL is shown in a
 * configured WebView; one without is shown as an image loaded by Glide. The title-bar function
 * button opens DialogShareCustom with the task's fields and copies its description to the
 * clipboard. The WebView passes Alipay H5 payment URLs to PayTask and loads every other URL in
 * place. A JavaScript bridge can close the screen through goBackApp. setView must bind both views
 * before initData chooses between them.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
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
import android.widget.ImageView;

import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.bumptech.glide.Glide;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.arcs.callback.IBaseWebViewCallback;
import com.eldetix.arcs.dialog.DialogUtils;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.JsObject;
import com.eldetix.waterstationbuyer.bean.TimeTaskBean;
import com.eldetix.waterstationbuyer.dialog.DialogShareCustom;

import common.AppComponent;
import common.RRSBackActivity;

public class TimeShareActivity extends RRSBackActivity implements IBaseWebViewCallback {

    ImageView ivShare;
    WebView webView;
    /**
     * Parcelable task from the launching list; it must be present because initData and doShare
     * both dereference it.
     */
    TimeTaskBean bean;
    /**
     * The list row this screen was opened from; it defaults to 0 when the extra is missing.
     */
    int mPosition;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_time_share;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected String initTitle() {
        return "分享";
    }

    @Override
    protected void initData() {
        bean = getIntent().getParcelableExtra("TimeTaskBean");
        mPosition = getIntent().getIntExtra("position", 0);
        // An empty or null URL selects image mode. doShare uses the same test to choose share mode
        // 2 instead of 1.
        if (!TextUtils.isEmpty(bean.getUrl())) {
            setWebView();
            webView.setVisibility(View.VISIBLE);
            webView.loadUrl(bean.getUrl());
        } else {
            ivShare.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(bean.getImage())
                    .into(ivShare);
        }
    }

    private void setWebView() {
        webView.getSettings().setJavaScriptEnabled(true);
        // The bridge gets this activity as its callback, which is how web content reaches
        // goBackApp.
        webView.addJavascriptInterface(new JsObject(this, this), "JsObject");
        webView.getSettings().setSupportZoom(true);          //支持缩放
        webView.getSettings().setBuiltInZoomControls(true);   //启用内置缩放装置
        webView.getSettings().setUseWideViewPort(true);      //将图片调整到适合webview的大小
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);// 缩放至屏幕的大小
        webView.getSettings().setLoadWithOverviewMode(true);
        //定位
        webView.getSettings().setGeolocationEnabled(true);
        //数据存储
        webView.getSettings().setDomStorageEnabled(true);
        // Geolocation data is kept in the app-private "database" directory.
        String dir = this.getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        webView.getSettings().setGeolocationDatabasePath(dir);
        //另外需要重写WebChromeClient的onGeolocationPermissionsShowPrompt方法, 启用定位
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // The origin and callback go to the location dialog, which decides whether to
                // grant access.
                DialogUtils.Companion.askLocation(TimeShareActivity.this, origin, callback);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }
        });
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
                final PayTask task = new PayTask(TimeShareActivity.this);
                // A non-empty order string marks the URL as an Alipay H5 payment. Only then is the
                // URL handed to PayTask instead of being loaded.
                String orderInfo = task.fetchOrderInfoFromH5PayUrl(url);
                if (!TextUtils.isEmpty(orderInfo)) {
                    Log.d("MallFragment", "APP = " + "支付宝支付");
                    task.payInterceptorWithUrl(url, true, (H5PayResultModel result) -> {
                        if (!TextUtils.isEmpty(result.getReturnUrl())) {
                            //WebView只能在主线程中调用
                            view.post(() -> view.loadUrl(result.getReturnUrl()));
                        }
                    });
                } else {
                    view.loadUrl(url);
                }
                // Returning true in both branches stops the WebView from navigating by itself,
                // since every URL is either loaded explicitly or handled by PayTask.
                return true;
            }
        });
        webView.setOnKeyListener((view, keyCode, event) -> {
            // Back steps through the web history first. Returning false lets the activity handle
            // back once there is no history left.
            if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                if (webView.canGoBack()) {
                    webView.goBack();
                    return true;
                }
            }
            return false;
        });
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void setListener() {
        super.setListener();
    }

    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    protected void setView() {
        super.setView();
        ivShare = findViewById(R.id.iv_share);
        webView = findViewById(R.id.wv_share);
    }

    @Override
    protected void initFunc() {
        super.initFunc();
        // Shows the title-bar function text with the share icon-font string; a tap on it reaches
        // doFunc.
        mTvFunc.setVisibility(View.VISIBLE);
        mTvFunc.setText(R.string.ic_share);
    }

    @Override
    protected void doFunc() {
        doShare();
    }

    private void doShare() {
        Intent intent = new Intent(this, DialogShareCustom.class);
        Bundle bundle = new Bundle();
        bundle.putString("KEY_SHARE_URL", bean.getUrl());
        bundle.putString("KEY_SHARE_IMAGE", bean.getImage());
        bundle.putString("KEY_SHARE_TITLE", bean.getTitle());
        bundle.putString("KEY_SHARE_CONTENT", bean.getDesc());
        bundle.putInt("KEY_SHARE_TYPE", 3);
        bundle.putInt("KEY_SHARE_MODE", TextUtils.isEmpty(bean.getUrl()) ? 2 : 1);
        // The bean id and mPosition are forwarded so the share screen receives both the task and
        // its list row.
        bundle.putInt("related", bean.getId());
        bundle.putInt("position", mPosition);
        intent.putExtras(bundle);
        launchActivity(intent);
        //分享内容直接复制到粘贴板中
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(
                (CLIPBOARD_SERVICE));
        // The plain-text clip has a null label and holds only the description.
        ClipData clipData = ClipData.newPlainText(null, bean.getDesc());
        clipboardManager.setPrimaryClip(clipData);
    }

    @Override
    public void goBackApp() {
        // Called through the JsObject bridge, so web content can close this screen.
        finish();
    }
}
