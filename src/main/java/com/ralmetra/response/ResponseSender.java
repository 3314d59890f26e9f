package com.ralmetra.response;

import android.os.Handler;

import com.ralmetra.callback.ResponseCallback;

import java.util.Map;

/**
 * Mirrors RequestSender with a message in place of a URL. One call returns a map, and two take an
 * int what plus a Handler or a ResponseCallback.
 */
public interface ResponseSender {

    Map<String, Object> request(String message, Map<String, Object> map);

    void requestWithHandler(int what, String message, Map<String, Object> map, Handler handler);

    void requestWithCallback(int what, String message, Map<String, Object> map, ResponseCallback callback);
}
