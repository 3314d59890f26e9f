/*
 * Receives asynchronous results: what echoes the request code, and result is the response map.
 */
package com.ralmetra.callback;

import java.util.Map;

/**
 * sdk请求回调接口
 */
public interface ResponseCallback {
    public void onSuccess(int what, Map<String, Object> result);
    
    public void onFailure(int what, Map<String, Object> result);
}
