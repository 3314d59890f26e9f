/*
 * Runs one form POST per call and turns its outcome into a single result for the listener.
 * Parameters pass through commonParams, the call goes to the shared client, and every ending
 * (transport failure, bad status, empty or unparsable body, server status) funnels into deliver.
 * mData is set on the callback thread before the result is posted, so a listener reading it on the
 * main thread sees the new data.
 */
package com.galmenix.android.sdk.dc;

import android.content.Context;
import android.text.TextUtils;

import com.galmenix.android.sdk.config.SdkConfig;
import com.galmenix.android.sdk.core.open.SDKNetConfig;
import com.galmenix.android.sdk.model.HHModel;
import com.galmenix.android.sdk.module.common.HandlerProvider;
import com.galmenix.android.sdk.module.user.UserSession;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Base of the SDK's data controllers. {@link #request} posts the request's parameters (plus the
 * product id, the user token and a random value) as a form to the SDK's server, reads the JSON
 * answer as an {@link HHModel} and keeps its data in {@link #mData}. The listener is called on
 * the main thread.
 */
public class HHDataController<T> {

    private static final String NETWORK_ERROR = "网络异常，请稍后重试";
    private static OkHttpClient client;

    protected Context mContext;
    /** Data of the last successful answer. */
    public T mData;

    public HHDataController(Context context) {
        mContext = context == null ? null : context.getApplicationContext();
    }

    /**
     * Built lazily under the class lock so every controller shares one client; both timeouts are
     * 15 seconds.
     */
    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    protected void request(final SDKNetConfig config, final HHDataControllerListener listener) {
        FormBody.Builder form = new FormBody.Builder();
        // Null values are dropped rather than sent as the text "null"; others go through
        // String.valueOf, so a Long 42 becomes "42".
        for (Map.Entry<String, Object> entry : commonParams(config.getParams()).entrySet()) {
            if (entry.getValue() != null) {
                form.add(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        // getHost has no trailing slash and serverApiPath starts with "/", so plain concatenation
        // yields the full URL.
        Request.Builder builder = new Request.Builder()
                .url(SdkConfig.getHost() + config.serverApiPath())
                .post(form.build());
        for (Map.Entry<String, String> header : config.getHeaders().entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        try {
            client().newCall(builder.build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Logger.e(config.serverApiPath() + " failed: " + e);
                    deliver(listener, false, NETWORK_ERROR);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    String body;
                    try {
                        body = response.body() == null ? null : response.body().string();
                    } catch (IOException e) {
                        // A failed body read is routed through onFailure, so the listener gets the
                        // network error once, as for a transport failure.
                        onFailure(call, e);
                        return;
                    }
                    if (config.print()) {
                        Logger.d(config.serverApiPath() + " -> " + body);
                    }
                    // Only a non-empty body of a 2xx response reaches JSON parsing; anything else
                    // ends with the network error.
                    if (!response.isSuccessful() || TextUtils.isEmpty(body)) {
                        deliver(listener, false, NETWORK_ERROR);
                        return;
                    }
                    onBody(config, body, listener);
                }
            });
        } catch (Exception e) {
            // Failures while creating or enqueuing the call are reported to the listener instead
            // of escaping to the caller.
            Logger.e(e.toString());
            deliver(listener, false, NETWORK_ERROR);
        }
    }

    private void onBody(SDKNetConfig config, String body, HHDataControllerListener listener) {
        HHModel<T> model;
        try {
            model = new Gson().fromJson(body, config.parserJsonType());
        } catch (Exception e) {
            Logger.e(e.toString());
            deliver(listener, false, "数据解析失败");
            return;
        }
        // Only status 200 counts as success; the network error text stands in when Gson returns
        // null, as it does for the JSON "null".
        if (model != null && model.isSuccess()) {
            mData = model.data;
            deliver(listener, true, model.message);
        } else {
            deliver(listener, false, model == null ? NETWORK_ERROR : model.message);
        }
    }

    private HashMap<String, Object> commonParams(HashMap<String, Object> params) {
        // Works on a copy so the config's own map is left unchanged; the common values overwrite
        // caller entries with the same key.
        HashMap<String, Object> map = new HashMap<>(params);
        map.put("sdkProductId", SdkConfig.getProductId());
        // Without a context the userToken field is left out of the form.
        if (mContext != null) {
            map.put("userToken", UserSession.getToken(mContext));
        }
        map.put("random", String.valueOf(System.currentTimeMillis()));
        return map;
    }

    private void deliver(final HHDataControllerListener listener, final boolean result, final String msg) {
        if (listener == null) {
            return;
        }
        // Posting to the main-thread handler keeps onResult off OkHttp's threads, and even the
        // catch path in request reaches the listener only after request returns.
        HandlerProvider.getHandler(mContext).post(() -> listener.onResult(result, msg));
    }
}
