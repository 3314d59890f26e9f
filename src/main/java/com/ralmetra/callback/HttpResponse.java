/*
 * Carries the outcome of one request: body text, a success flag, an error message and a cookie,
 * each set through plain setters. success stays false unless a constructor or setter changes it.
 */
package com.ralmetra.callback;

import com.bangcle.andJni.JniLib1554947135;

/**
 * HTTP/HTTPS请求返回结果集
 */
public class HttpResponse {

    /**
     * 返回的HTTP/HTTPS报文主体信息
     */
    private String body;

    /**
     * 是否成功
     */
    private boolean success;

    /**
     * 错误消息
     */
    private String message;
    
    
    private String cookie;
    
    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    /**
     * A JniLib1554947135 call decides which fields first and second end up in, not Java code.
     */
    public void setValues(String first, String second) {
        JniLib1554947135.cV(this, first, second, 81);
    }

    public HttpResponse() {
        
    }
    
    public HttpResponse(boolean success) {
        this.success = success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCookie() {
        return cookie;
    }

    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

    public boolean isSuccess() {
        return success;
    }

    @Override
    public String toString() {
        // The text form comes from a JniLib1554947135 call.
        return (String) JniLib1554947135.cL(this, 82);
    }
}
