/*
 * Shows a titled web page in a WebView. start puts the title and URL into the intent; initView
 * sets up the toolbar, the light status bar, the web view client and the settings; onCreate then
 * sets the title and loads the URL. Back navigation from the back key or from any options item
 * first steps back through the page history and falls back to the default handling only when there
 * is none.
 */
package com.galmenix.android.sdk.pro.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galmenix.android.sdk.pro.R;
import com.galmenix.android.sdk.uikit.HHActivity;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

public class HHWebviewActivity extends HHActivity {
    private WebView webView;

    public static void start(Context context, String title, String url) {
        Intent i = new Intent(context, HHWebviewActivity.class);
        i.putExtra("title", title);
        i.putExtra("url", url);
        context.startActivity(i);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadUrlFromIntent();
    }

    @Override
    protected int bindContentLayout() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initView() {
        initActionBar(findViewById(R.id.toolbar));
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        webView = findViewById(R.id.webView);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        configureSettings(webView);
    }

    private void loadUrlFromIntent() {
        // A missing or empty URL leaves the page blank; errors while reading or loading it are
        // printed and the activity stays open.
        setTitle(getIntent().getStringExtra("title"));
        try {
            String url = getIntent().getStringExtra("url");
            if (url != null && !url.isEmpty()) {
                webView.loadUrl(url);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns on JavaScript, DOM storage, the database and the app cache, a wide viewport with
     * overview mode, and zoom; on API 21 and later, mixed content follows the compatibility mode.
     */
    private void configureSettings(WebView webView) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setAppCacheEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setUseWideViewPort(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any selected menu item goes back one page while history exists; otherwise the default
        // handling runs.
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
