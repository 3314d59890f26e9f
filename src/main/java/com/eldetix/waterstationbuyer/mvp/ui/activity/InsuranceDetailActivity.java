/*
 * Web page screen for insurance that passes the signed-in member's details into each page once it
 * finishes loading. onProgressChanged starts the injection when progress reaches 100. The
 * injection goes ahead only when isSameOriginAsStart finds the current page on the same scheme and
 * host as the first history entry.
 */
package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebBackForwardList;
import android.webkit.WebView;

import com.eldetix.waterstationbuyer.constant.MemberConstant;

import org.apache.commons.lang3.StringEscapeUtils;

/**
 * 描   述：买保险
 */
public class InsuranceDetailActivity extends WebViewCommonActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (newProgress == 100) {
            injectJsOnPageFinished(view);
        }
    }

    // Exposes the member id and token to the page as JS globals
    private void injectJsOnPageFinished(WebView wv) {
        if (!isSameOriginAsStart(wv)) {
            return;
        }
        String token = MemberConstant.getOldToken();
        // escapeJava escapes backslashes, double quotes and control characters before the token is
        // placed inside the JS string literal.
        token = StringEscapeUtils.escapeJava(token);
        wv.loadUrl("javascript: var xsMemberId='" + MemberConstant.getMemberId() +
                "';var xsToken='" + token + "';");

    }

    private boolean isSameOriginAsStart(WebView wv) {
        WebBackForwardList list = wv.copyBackForwardList();
        String current = wv.getUrl();
        // An empty history or a missing current URL counts as a mismatch, so nothing is injected.
        if (list.getSize() == 0 || current == null) {
            return false;
        }
        String start = list.getItemAtIndex(0).getOriginalUrl();
        if (start == null) {
            return false;
        }
        Uri s = Uri.parse(start);
        Uri c = Uri.parse(current);
        // The host comparison ignores letter case, but the scheme must match exactly. A page that
        // moves to another scheme on the same host is refused.
        return s.getHost() != null && s.getHost().equalsIgnoreCase(c.getHost())
                && TextUtils.equals(s.getScheme(), c.getScheme());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
