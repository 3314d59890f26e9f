package com.ralmetra.request;

import android.os.Handler;

import com.bangcle.andJni.JniLib1554947135;
import com.ralmetra.callback.ResponseCallback;
import com.ralmetra.response.ResponseSenderImpl;

import java.util.Map;

/**
 * RequestSender held as one shared instance. Each of its three methods passes this object, its
 * arguments and a fixed integer (14, 15 or 16) to JniLib1554947135, and request casts the cL
 * result to a Map.
 */
public class RequestSenderImpl implements RequestSender {

    private static volatile RequestSender instance;

    private RequestSenderImpl() {

    }

    /**
     * Double-checked locking: the volatile field lets later calls skip the lock, and the inner
     * null test inside the lock ensures only one RequestSenderImpl is created.
     */
    public static RequestSender getInstance() {
        if (instance == null) {
            synchronized (ResponseSenderImpl.class) {
                if (instance == null) {
                    instance = new RequestSenderImpl();
                }
            }
        }
        return instance;
    }

    @Override
    public Map<String, Object> request(String identityUrl, Map<String, Object> map) {
        return (Map) JniLib1554947135.cL(this, identityUrl, map, 14);
    }

    @Override
    public void requestWithHandler(int key, String identityUrl, Map<String, Object> map, Handler handler) {
        JniLib1554947135.cV(this, key, identityUrl, map, handler, 15);
    }

    @Override
    public void requestWithCallback(int key, String identityUrl, Map<String, Object> map, ResponseCallback callback) {
        JniLib1554947135.cV(this, key, identityUrl, map, callback, 16);
    }
}
