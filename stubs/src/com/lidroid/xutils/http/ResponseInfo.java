/*
 * Carries one successful answer. HttpUtils fills contentLength with the body's character count,
 * not its byte count.
 */
package com.lidroid.xutils.http;

/**
 * Stand-in for xUtils 2's ResponseInfo: a successful answer, its body in {@link #result}.
 */
public final class ResponseInfo<T> {
    public final T result;
    public final int statusCode;
    public final String reasonPhrase;
    public final long contentLength;

    public ResponseInfo(T result, int statusCode, String reasonPhrase, long contentLength) {
        this.result = result;
        this.statusCode = statusCode;
        this.reasonPhrase = reasonPhrase;
        this.contentLength = contentLength;
    }

    public int getStatusCode() {
        return statusCode;
    }

    @Override
    public String toString() {
        return "ResponseInfo{statusCode=" + statusCode + ", reasonPhrase='" + reasonPhrase
                + "', result=" + result + '}';
    }
}
