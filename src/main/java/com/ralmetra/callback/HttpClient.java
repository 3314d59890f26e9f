/*
 * Declares the request operations of the HTTP/HTTPS client. Synchronous calls take a URI plus a
 * string, map or object payload and return an HttpResponse. Asynchronous calls report back later
 * through an Android Handler or a ResponseCallback.
 */
package com.ralmetra.callback;

import android.os.Handler;

import java.util.Map;

/**
 * 通过Http/Https请求
 */
public interface HttpClient {
    /**
     * 请求服务端
     */
    HttpResponse request(String uri, Object data);
    
    HttpResponse request(String uri, String data);
    
    HttpResponse request(String uri, Map<String, String> data);

    HttpResponse post(String uri, String data);

    HttpResponse post(String uri, Map<String, String> data);

    HttpResponse get2(String uri, String data);

    HttpResponse get3(String uri, Map<String, String> data);

    HttpResponse upload(String uri, String data);

    void requestAsync(int code, String url, Map<String, Object> data, Handler handler);

    void requestAsync(int code, String url, Map<String, Object> data, ResponseCallback callback);
}
