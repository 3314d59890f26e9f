package com.eldetix.waterstationbuyer.mvp.ui.fragment;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jess.arms.base.BaseFragment;
import com.eldetix.waterstationbuyer.R;

/**
 * A web page in a fragment that loads its url only once the fragment is visible to the user, and
 * only once per created view. Subclasses give the url, the user agent and the scripts injected
 * when a page starts and finishes loading.
 */
public abstract class WebViewLazyLoadFragment extends BaseFragment {
    protected WebView mWebView;
    /**
     * True once the view exists, false again after it is destroyed.
     */
    private boolean mViewCreated;
    /**
     * True once the url was loaded into the current view.
     */
    private boolean mLoaded;

    /**
     * 要加载的页面地址
     */
    protected abstract String getUrl();

    /**
     * 页面加载完成时注入js
     */
    protected abstract void injectJsOnPageFinished(WebView webView);

    /**
     * 页面开始加载时注入js
     */
    protected abstract void injectJsOnPageStarted(WebView webView);

    /**
     * 设置UserAgent
     */
    protected abstract void setUserAgent(WebView webView);

    /**
     * True while the web view shows a page of the same scheme, host and port as getUrl().
     */
    protected boolean isOnOwnOrigin(WebView webView) {
        String currentUrl = webView.getUrl();
        if (currentUrl == null) {
            return false;
        }
        Uri target = Uri.parse(currentUrl);
        Uri own = Uri.parse(getUrl());
        return own.getScheme().equalsIgnoreCase(target.getScheme())
                && own.getHost().equalsIgnoreCase(target.getHost())
                && own.getPort() == target.getPort();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_web_view_common;
    }

    @Override
    protected void setView(View view) {
        super.setView(view);
        mWebView = view.findViewById(R.id.webview);
    }

    @Override
    protected void initView() {
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        setUserAgent(mWebView);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                injectJsOnPageStarted(view);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                injectJsOnPageFinished(view);
            }
        });
        // The back key walks the page history first and leaves the screen only when there is none.
        mWebView.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK
                    && mWebView.canGoBack()) {
                mWebView.goBack();
                return true;
            }
            return false;
        });
    }

    @Override
    protected void initData() {
        mViewCreated = true;
        mLoaded = false;
        lazyLoad();
    }

    @Override
    protected void ComponentInject() {
    }

    @Override
    protected void setListener() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        lazyLoad();
    }

    /**
     * Loads the url when the view exists, the fragment is visible and nothing was loaded yet.
     */
    private void lazyLoad() {
        if (mViewCreated && !mLoaded && getUserVisibleHint() && mWebView != null) {
            mLoaded = true;
            mWebView.loadUrl(getUrl());
        }
    }

    @Override
    public void onDestroyView() {
        mViewCreated = false;
        if (mWebView != null) {
            mWebView.stopLoading();
            mWebView.setWebViewClient(null);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroyView();
    }
}
