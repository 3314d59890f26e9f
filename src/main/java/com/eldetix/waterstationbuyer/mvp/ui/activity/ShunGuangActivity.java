/*
 * Opens an authorized mall page inside a WebView. initView first sets up the WebView, then sends a
 * GET request to an authorization endpoint with the stored user-centre access token as the
 * Authorization header, plus fixed platform and store ids. If the parsed response holds a callback
 * URL, the WebView loads it; otherwise the page stays blank, and a network error shows a toast.
 * The title bar's function button opens the service appointment page in WebViewCommonActivity. The
 * back key steps back through WebView history first.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.eldetix.arcs.dialog.DialogUtils;
import com.eldetix.arcs.util.GsonSingleton;
import com.eldetix.arcs.util.SPUtils;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.ShunGuangBean;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Type;

import common.AppComponent;
import common.RRSBackActivity;

import okhttp3.Call;

public class ShunGuangActivity extends RRSBackActivity {

    /**
     * Because the field is static final, the UrlConstant.backend result is fixed once, when the
     * class loads.
     */
    private static final String DOMAIN =
            UrlConstant.backend("http://m.mall.example/sg/h5/web/auth/mobile/authorize.json");
    private static final String PLATFORM_STORE_ID = "25859213";
    ImageView ivBack;
    TextView tvTitle;
    TextView tvAppointment;
    WebView webview;
    /**
     * Holds the last parsed authorization response; it is null until a non-empty response arrives.
     */
    private ShunGuangBean mBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shun_guang;
    }

    /**
     * No component is built here, so this activity gets no injected presenter.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected String initTitle() {
        return "家电商城";
    }

    @Override
    public void setView() {
        super.setView();
        ivBack = findViewById(R.id.iv_back);
        tvTitle = findViewById(R.id.tv_title);
        webview = findViewById(R.id.webview);
    }

    @Override
    protected void initFunc() {
        super.initFunc();
        // mTvFunc comes from the base activity; here it is shown and labelled for service
        // appointment.
        mTvFunc.setVisibility(View.VISIBLE);
        mTvFunc.setText("服务预约");
    }

    @Override
    protected void doFunc() {
        Intent intent = new Intent(ShunGuangActivity.this, WebViewCommonActivity.class);
        intent.putExtra("KEY_URL", UrlConstant.SERVICE_APPOINTMENT);
        intent.putExtra("KEY_TITLE", "服务预约");
        startActivity(intent);

    }

    @Override
    public void initView() {
        // The WebView has to be set up before the request is sent, because the response callback
        // loads the URL into it.
        setWebView();

        OkHttpUtils.get()
                .url(DOMAIN)
                .addHeader("Authorization", SPUtils.Companion.get(this,
                        "USER_CENTER_ACCESS_TOKEN_KEY", "").toString())
                .addParams("platform", "6")
                .addParams("platformStoreId", PLATFORM_STORE_ID)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(ShunGuangActivity.this, "加载失败，请检查网络后重试",
                                Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // An empty body is ignored without a toast, so the page just stays blank.
                        if (!TextUtils.isEmpty(response)) {
                            Type type = new TypeToken<ShunGuangBean>() {
                            }.getType();
                            mBean = GsonSingleton.getInstance().fromJson(response, type);
                            // Each level is null-checked because Gson leaves missing JSON fields
                            // null; if any of them is missing, nothing is loaded.
                            if (mBean != null && mBean.getData() != null
                                    && mBean.getData().getCallbackUrl() != null) {
                                webview.loadUrl(mBean.getData().getCallbackUrl());
                            }

                        }
                    }
                });

    }


    @Override
    protected void initData() {

    }

    private void setWebView() {
        // These settings let the loaded page run scripts, ask for location and use local storage;
        // geolocation also uses the database path set below.
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setGeolocationEnabled(true);
        webview.getSettings().setDomStorageEnabled(true);

        String databasePath = this.getApplicationContext()
                .getDir("database", Context.MODE_PRIVATE).getPath();
        webview.getSettings().setGeolocationDatabasePath(databasePath);

        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin,
                    GeolocationPermissions.Callback callback) {
                // The dialog helper gets the callback, so the user's choice decides whether this
                // origin may use location.
                DialogUtils.Companion.askLocation(ShunGuangActivity.this, origin, callback);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }
        });

        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        webview.setWebViewClient(new WebViewClient());
        webview.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only key-down is handled, so each back press goes back one page; with no
                // history, returning false leaves back to the activity.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {

                    if ((keyCode == KeyEvent.KEYCODE_BACK) && webview.canGoBack()) {
                        webview.goBack();
                        return true;
                    }
                }
                return false;
            }
        });
    }
}
