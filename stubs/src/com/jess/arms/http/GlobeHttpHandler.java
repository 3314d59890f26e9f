/*
 * Stand-in for MVPArms v1 (com.jess.arms, not served by any registry): the hook that sees every
 * request and response of the framework's OkHttp client.
 */
package com.jess.arms.http;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public interface GlobeHttpHandler {

    /**
     * Called with the body of each response before it reaches the caller; returns the response
     * to hand on.
     */
    Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response);

    /**
     * Called before each request goes out; returns the request to send.
     */
    Request onHttpRequestBefore(Interceptor.Chain chain, Request request);

    /**
     * Passes everything through unchanged.
     */
    GlobeHttpHandler EMPTY = new GlobeHttpHandler() {
        @Override
        public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
            return response;
        }

        @Override
        public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
            return request;
        }
    };
}
