package com.ralmetra.secure;

import android.os.Handler;

import com.bangcle.andJni.JniLib1554947135;
import com.ralmetra.callback.ResponseCallback;

import java.util.Map;

/**
 * RequestSender that passes this object, its arguments and a fixed integer (20, 21 or 22) to
 * JniLib1554947135. Unlike the other senders, its constructor is public, and getInstance takes no
 * lock and delegates entirely to cL.
 */
public class SecureRequestSenderImpl extends BaseRequestSender {

    private static BaseRequestSender instance;

    public SecureRequestSenderImpl() {
        super();
    }

    public static BaseRequestSender getInstance() {
        // The cL result is cast to BaseRequestSender, so a result of another type throws
        // ClassCastException and a null result passes through.
        return (BaseRequestSender) JniLib1554947135.cL(23);
    }

    @Override
    public Map<String, Object> request(String identityUrl, Map<String, Object> map) {
        return (Map) JniLib1554947135.cL(this, identityUrl, map, 20);
    }

    @Override
    public void requestWithHandler(int key, String identityUrl, Map<String, Object> map, Handler handler) {
        JniLib1554947135.cV(this, key, identityUrl, map, handler, 21);
    }

    @Override
    public void requestWithCallback(int key, String identityUrl, Map<String, Object> map, ResponseCallback callback) {
        JniLib1554947135.cV(this, key, identityUrl, map, callback, 22);
    }
}
