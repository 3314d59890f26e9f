/*
 * Builds an OkHttp request from the URL and RequestParams, with query fields added to the URL and
 * body fields sent as a form only for POST. It sends the request on one shared client and posts
 * each network outcome to the callback through the main thread's handler.
 */
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for xUtils 2's HttpUtils: sends a request through OkHttp and reports the body as a
 * string to the RequestCallBack on the main thread (non-2xx answers go to onFailure with the
 * status code).
 */
public class HttpUtils {
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Returns nothing here, whereas xUtils 2's send returns an HttpHandler.
     */
    public void send(HttpRequest.HttpMethod method, String url, RequestParams params,
                     final RequestCallBack<String> callBack) {
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) {
            callBack.onFailure(new HttpException("unexpected url: " + url), "unexpected url: " + url);
            return;
        }
        HttpUrl.Builder urlBuilder = parsed.newBuilder();
        Request.Builder builder = new Request.Builder();
        if (params != null) {
            for (Map.Entry<String, String> e : params.getQueryStringParams().entrySet()) {
                urlBuilder.addQueryParameter(e.getKey(), e.getValue());
            }
            for (Map.Entry<String, String> e : params.getHeaders().entrySet()) {
                builder.addHeader(e.getKey(), e.getValue());
            }
        }
        builder.url(urlBuilder.build());
        if (method == HttpRequest.HttpMethod.POST) {
            FormBody.Builder form = new FormBody.Builder();
            if (params != null) {
                for (Map.Entry<String, String> e : params.getBodyParams().entrySet()) {
                    form.add(e.getKey(), e.getValue());
                }
            }
            builder.post(form.build());
        } else {
            builder.get();
        }
        callBack.onStart();
        CLIENT.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> callBack.onFailure(new HttpException(e), String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    String body = response.body() == null ? "" : response.body().string();
                    if (!response.isSuccessful()) {
                        mainHandler.post(() -> callBack.onFailure(
                                new HttpException(response.code(), response.message()), response.message()));
                        return;
                    }
                    final ResponseInfo<String> info = new ResponseInfo<>(body, response.code(),
                            response.message(), body.length());
                    mainHandler.post(() -> callBack.onSuccess(info));
                } catch (IOException e) {
                    mainHandler.post(() -> callBack.onFailure(new HttpException(e), String.valueOf(e.getMessage())));
                } finally {
                    response.close();
                }
            }
        });
    }
}
