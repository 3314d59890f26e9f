// Stand-in for the bank's web-page bridge library, which no registry serves: the base of the
// app's JavaScript interface for the bank's pages.
package com.ccb.js;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.LinearLayout;

/**
 * Holds the page's activity, e-safe key, container and web view; subclasses add the
 * {@code @JavascriptInterface} methods the page calls.
 */
public class CcbAndroidJsInterface {

    private final Activity mActivity;
    private final String mESafeKey;
    private final LinearLayout mRootView;
    private final WebView mWebView;

    public CcbAndroidJsInterface(Activity activity, String eSafeKey, LinearLayout rootView, WebView webView) {
        this.mActivity = activity;
        this.mESafeKey = eSafeKey;
        this.mRootView = rootView;
        this.mWebView = webView;
    }
}
