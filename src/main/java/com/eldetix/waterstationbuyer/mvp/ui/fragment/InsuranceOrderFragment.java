/*
 * Web page fragment for insurance orders that builds on the lazy-loading web view base class. It
 * supplies the orders URL and a user agent with a suffix added. After each page finishes loading
 * on its own origin, it defines the member id and the token as JavaScript globals. Nothing runs
 * when a page starts loading.
 */
package com.eldetix.waterstationbuyer.mvp.ui.fragment;

import android.os.Bundle;
import android.webkit.WebView;

import com.eldetix.waterstationbuyer.constant.MemberConstant;

import org.apache.commons.lang3.StringEscapeUtils;

public class InsuranceOrderFragment extends WebViewLazyLoadFragment {
    private static final String ORDER_URL = "https://h5.portal.example/my/order";

    @Override
    protected String getUrl() {
        return ORDER_URL;
    }

    @Override
    protected void injectJsOnPageFinished(WebView webView) {
        // Injection is skipped when the loaded page is not on this fragment's own origin.
        if (!isOnOwnOrigin(webView)) {
            return;
        }
        // escapeJava escapes backslashes, double quotes and control characters before the token
        // goes into the script.
        String escapeToken=StringEscapeUtils.escapeJava(MemberConstant.getOldToken());
        // Runs after each page load on the order page's origin and defines xsMemberId and xsToken as page globals.
        webView.loadUrl("javascript: var xsMemberId='" + MemberConstant.getMemberId()+ "';var xsToken='" +escapeToken + "';");
    }

    @Override
    protected void injectJsOnPageStarted(WebView webView) {

    }

    @Override
    protected void setUserAgent(WebView webView) {
        String userAgent = webView.getSettings().getUserAgentString();
        // The suffix is appended to the existing user agent string rather than replacing it.
        webView.getSettings().setUserAgentString(userAgent + ";xiaoshunguanjia");
    }

    /**
     * Sets an empty argument bundle because the fragment takes no parameters.
     */
    public static InsuranceOrderFragment newInstance() {
        Bundle args = new Bundle();
        InsuranceOrderFragment fragment = new InsuranceOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

}
