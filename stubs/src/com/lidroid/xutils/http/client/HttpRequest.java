package com.lidroid.xutils.http.client;

/**
 * Stand-in for xUtils 2's HttpRequest, for its HttpMethod names.
 */
public final class HttpRequest {

    private HttpRequest() {
    }

    public enum HttpMethod {
        GET, POST
    }
}
