package com.eldetix.waterstationbuyer.mvp.ui.activity;

import android.os.Bundle;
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
        String token = MemberConstant.getOldToken();
        token = StringEscapeUtils.escapeJava(token);
        wv.loadUrl("javascript: var xsMemberId='" + MemberConstant.getMemberId() +
                "';var xsToken='" + token + "';");

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
