/*
 * Contract for sending a parameter map to a URL. One method returns a result map, while the other
 * two take an int key plus a Handler or a ResponseCallback and return nothing.
 */
package com.ralmetra.request;

import android.os.Handler;

import com.ralmetra.callback.ResponseCallback;

import java.util.Map;

public interface RequestSender {

    Map<String, Object> request(String identityUrl, Map<String, Object> map);

    void requestWithHandler(int key, String identityUrl, Map<String, Object> map, Handler handler);

    void requestWithCallback(int key, String identityUrl, Map<String, Object> map, ResponseCallback callback);

}
