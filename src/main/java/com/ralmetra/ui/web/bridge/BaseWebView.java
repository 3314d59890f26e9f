package com.ralmetra.ui.web.bridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * WebView with a two-way bridge to its page. The page calls
 * {@code window.JsBridge.send(event, data, callbackId)}; the event goes to the default
 * {@link BridgeHandler} on the main thread, and its answer comes back to the page through
 * {@code window.JsBridge_callback(callbackId, answer)}.
 */
public class BaseWebView extends WebView {

    public static final String BRIDGE_NAME = "JsBridge";
    private static final String CALLBACK_FUNCTION = "JsBridge_callback";

    private BridgeHandler defaultHandler;

    public BaseWebView(Context context) {
        super(context);
        initBridge();
    }

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBridge();
    }

    public BaseWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initBridge();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void initBridge() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new PageInterface(), BRIDGE_NAME);
    }

    public void setDefaultHandler(BridgeHandler handler) {
        this.defaultHandler = handler;
    }

    /**
     * Calls the page's callback with the answer; nothing happens without a callback id.
     */
    void respond(String callbackId, String data) {
        if (TextUtils.isEmpty(callbackId)) {
            return;
        }
        final String script = "javascript:window." + CALLBACK_FUNCTION + " && window." + CALLBACK_FUNCTION + "("
                + JSONObject.quote(callbackId) + "," + JSONObject.quote(data == null ? "" : data) + ")";
        post(() -> loadUrl(script));
    }

    private class PageInterface {

        @JavascriptInterface
        public void send(final String event, final String data, final String callbackId) {
            post(() -> {
                if (defaultHandler == null) {
                    return;
                }
                defaultHandler.onEvent(event, new BridgeCallback() {
                    @Override
                    public String getData() {
                        return data;
                    }

                    @Override
                    public void onCallBack(String answer) {
                        respond(callbackId, answer);
                    }
                });
            });
        }
    }
}
