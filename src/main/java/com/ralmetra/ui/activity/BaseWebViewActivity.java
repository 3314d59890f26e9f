package com.ralmetra.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.LinearLayout;

import com.ralmetra.sdk.Constants;
import com.ralmetra.sdk.SdkFacade;
import com.ralmetra.ui.views.CloudWebView;

/**
 * Screen of a service product's H5 pages. It fills the window with a {@link CloudWebView} and
 * opens the product named by the extras {@link Constants#PD_ID} and {@link Constants#FUNCTION}
 * (see {@link SdkFacade#openProduct}). Back steps through the page history before closing.
 */
public class BaseWebViewActivity extends Activity {

    protected CloudWebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        webView = new CloudWebView(this);
        root.addView(webView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        setContentView(root);

        String pdId = getIntent().getStringExtra(Constants.PD_ID);
        String fcnId = getIntent().getStringExtra(Constants.FUNCTION);
        SdkFacade.openProduct(this, pdId, fcnId, webView);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroyWebView();
        }
        super.onDestroy();
    }
}
