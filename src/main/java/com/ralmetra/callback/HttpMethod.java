/*
 * Names the two request methods, each carrying its method string; buildQuery adds the ? prefix
 * only for GET.
 */
package com.ralmetra.callback;

/**
 * HTTP请求方式
 */
public enum HttpMethod {
    POST("POST"), GET("GET");
    
    private String code;
    
    HttpMethod(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

}
