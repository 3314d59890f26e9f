package com.eldetix.waterstationbuyer.mvp.ui.fragment;

import android.net.Uri;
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
        // The token is Java-escaped so quotes or backslashes in it stay inside the single-quoted
        // script string.
        String currentUrl = webView.getUrl();
        if (currentUrl == null || !isOrderOrigin(currentUrl)) {
            return;
        }
        String escapeToken=StringEscapeUtils.escapeJava(MemberConstant.getOldToken());
        // Runs after each page load on the order page's origin and defines xsMemberId and xsToken as page globals.
        webView.loadUrl("javascript: var xsMemberId='" + MemberConstant.getMemberId()+ "';var xsToken='" +escapeToken + "';");
    }

    private static boolean isOrderOrigin(String url) {
        Uri target = Uri.parse(url);
        Uri order = Uri.parse(ORDER_URL);
        return order.getScheme().equalsIgnoreCase(target.getScheme())
                && order.getHost().equalsIgnoreCase(target.getHost())
                && order.getPort() == target.getPort();
    }

    @Override
    protected void injectJsOnPageStarted(WebView webView) {

    }

    @Override
    protected void setUserAgent(WebView webView) {
        String userAgent = webView.getSettings().getUserAgentString();
        // Appends a marker to the default user agent instead of replacing it.
        webView.getSettings().setUserAgentString(userAgent + ";xiaoshunguanjia");
    }

    public static InsuranceOrderFragment newInstance() {
        Bundle args = new Bundle();
        InsuranceOrderFragment fragment = new InsuranceOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

}
