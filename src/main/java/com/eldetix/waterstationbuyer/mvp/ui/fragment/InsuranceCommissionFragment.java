/*
 * Web page fragment for insurance commissions that builds on the lazy-loading web view base class.
 * It gives that base class a fixed URL and a user agent with a suffix added. After each page
 * finishes loading on its own origin, it defines the member id and the token as JavaScript
 * globals.
 */
package com.eldetix.waterstationbuyer.mvp.ui.fragment;

import android.os.Bundle;
import android.webkit.WebView;

import com.eldetix.waterstationbuyer.constant.MemberConstant;

import org.apache.commons.lang3.StringEscapeUtils;

public class InsuranceCommissionFragment extends WebViewLazyLoadFragment {
    private static final String COMMISSION_URL = "https://h5.portal.example/shop";

    @Override
    protected String getUrl() {
        return COMMISSION_URL;
    }


    @Override
    protected void injectJsOnPageFinished(WebView webView) {
        // Nothing is injected when the web view has navigated away from the page's own origin.
        if (!isOnOwnOrigin(webView)) {
            return;
        }
        // escapeJava escapes backslashes, double quotes and control characters before the token is
        // joined into the script text.
        String escapeToken = StringEscapeUtils.escapeJava(MemberConstant.getOldToken());
        // Runs after each page load on the commission page's origin and defines xsMemberId and
        // xsToken as page globals.
        webView.loadUrl("javascript: var xsMemberId='" + MemberConstant.getMemberId() + "';var xsToken='" + escapeToken + "';");
    }

    @Override
    protected void injectJsOnPageStarted(WebView webView) {
    }

    @Override
    protected void setUserAgent(WebView webView) {
        String userAgent = webView.getSettings().getUserAgentString();
        // Keeps the default user agent and appends the suffix, so the page sees both.
        webView.getSettings().setUserAgentString(userAgent + ";xiaoshunguanjia");
    }

    /**
     * Sets an empty argument bundle; the fragment needs no parameters.
     */
    public static InsuranceCommissionFragment newInstance() {
        Bundle args = new Bundle();
        InsuranceCommissionFragment fragment = new InsuranceCommissionFragment();
        fragment.setArguments(args);
        return fragment;
    }

}
