package com.ralmetra.response;

import android.os.Handler;

import com.bangcle.andJni.JniLib1554947135;
import com.ralmetra.callback.ResponseCallback;

import java.util.Map;

/**
 * ResponseSender that passes this object, its arguments and a fixed integer (17, 18 or 19) to
 * JniLib1554947135. The class declares no constructor, so Java gives it a public no-argument one,
 * and getInstance shares one object only among callers that use it.
 */
public class ResponseSenderImpl implements ResponseSender {

    private static volatile ResponseSender instance;

    /**
     * 请求发送器实例
     */
    public static ResponseSender getInstance() {
        // Double-checked locking on ResponseSenderImpl.class; the volatile field ensures other
        // threads never see a partly constructed instance.
        if (instance == null) {
            synchronized (ResponseSenderImpl.class) {
                if (instance == null) {
                    instance = new ResponseSenderImpl();
                }
            }
        }
        return instance;
    }

    @Override
    public Map<String, Object> request(String message, Map<String, Object> map) {
        return (Map) JniLib1554947135.cL(this, message, map, 17);
    }

    @Override
    public void requestWithHandler(int what, String message, Map<String, Object> map, Handler handler) {
        JniLib1554947135.cV(this, what, message, map, handler, 18);
    }

    @Override
    public void requestWithCallback(int what, String message, Map<String, Object> map, ResponseCallback callback) {
        JniLib1554947135.cV(this, what, message, map, callback, 19);
    }
}
