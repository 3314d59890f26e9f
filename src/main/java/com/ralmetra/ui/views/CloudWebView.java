/*
 * Provides a WebView that adds a horizontal progress bar as a child and sets up its settings, a
 * bridge handler, a download listener and a chrome client in initWebView. All three constructors
 * store the context and then call initWebView. JavaScript, DOM storage, database storage and app
 * cache are enabled, loads bypass the cache, and the user agent gets a suffix. Progress and title
 * events from chromeClient, and destroyWebView, forward to JniLib1554947135.cV.
 */
package com.ralmetra.ui.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.bangcle.andJni.JniLib1554947135;
import com.ralmetra.R;
import com.ralmetra.ui.listeners.WebDownloadListener;
import com.ralmetra.ui.web.bridge.BaseWebView;
import com.ralmetra.ui.handler.WebBridge;
import com.ralmetra.utils.LoadingDialog;

/**
 * 带进度条的WebView
 */
public class CloudWebView extends BaseWebView {

    /**
     * Appended to the app's internal files directory to form the app cache path.
     */
    private static final String CACHE_DIR = "/webcache";
    private Context context;
    private WebBridge webHandler;
    private String logTag = "CloudWebView";
    private ProgressBar progressBar;
    /**
     * Used as the layout height in pixels rather than dp, so the bar's physical height varies with
     * screen density.
     */
    private int progressBarHeight = 8;
    private String currentUrl;

    public CloudWebView(Context context) {
        super(context);
        this.context = context;
        initWebView();
    }

    public CloudWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        initWebView();
    }

    public CloudWebView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        this.context = context;
        initWebView();
    }

    public void initWebView() {
        // The horizontal style draws progress as a bar across the full width, styled by the
        // drawable set below.
        progressBar = new ProgressBar(
                context, null, android.R.attr.progressBarStyleHorizontal);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, progressBarHeight);
        progressBar.setLayoutParams(params);

        Drawable drawable = context.getResources().
                getDrawable(R.drawable.style_web_progress_bar_states);
        progressBar.setProgressDrawable(drawable);

        addView(progressBar);

        loadingDialog = new LoadingDialog();

        setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        WebSettings settings = this.getSettings();
        // The mixed content mode setting exists only from API 21; compatibility mode lets HTTPS
        // pages load some HTTP content.
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // 允许执行JavaScript代码
        settings.setJavaScriptEnabled(true);

        // The bridge receives both the context and this view and becomes BaseWebView's default
        // handler; JavaScript is enabled before this point.
        webHandler = new WebBridge(context, this);
        setDefaultHandler(webHandler);

        // 设置支持Flash
        settings.setPluginState(WebSettings.PluginState.ON);
        // Keeps the platform user agent and appends a fixed suffix that pages can detect.
        settings.setUserAgentString(settings.getUserAgentString() + "/ccbcsdk");
        // 设置网页自适应屏幕大小，缩放等
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // With zoom and built-in zoom controls off, the display zoom controls setting has no
        // visible effect.
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(true);
        // 设置允许访问文件数据
        settings.setAllowFileAccess(true);
        // 设置允许js打开新窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 设置自动加载图片
        settings.setLoadsImagesAutomatically(true);

        // 设置默认编码
        settings.setDefaultTextEncodingName("utf-8");
        // 不使用缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
        // 设置可以使用数据库存储
        settings.setDatabaseEnabled(true);
        settings.setAppCacheEnabled(true);

        settings.setDefaultTextEncodingName("UTF-8");
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        // 设置缓存路径:应用files目录下的webcache
        String appCacheDir = context.getFilesDir().getAbsolutePath() + CACHE_DIR;
        settings.setAppCachePath(appCacheDir);

        // Download requests from pages go to WebDownloadListener.
        setDownloadListener(new WebDownloadListener(context));
        setWebChromeClient(chromeClient);
    }

    /**
     * Instance initializers run after the superclass constructor and before the constructor body,
     * so chromeClient is already set when initWebView passes it to setWebChromeClient.
     */
    WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, final int newProgress) {
            // Inside the anonymous client, this refers to the client, not the CloudWebView; the
            // view arrives as the view parameter.
            JniLib1554947135.cV(this, view, newProgress, 166);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            JniLib1554947135.cV(this, view, title, 167);
        }
    };
    private LoadingDialog loadingDialog;

    public void destroyWebView() {
        // Forwards this view, with the constant 168, to cV.
        JniLib1554947135.cV(this, 168);
    }
}
