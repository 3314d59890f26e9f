/*
 * Result bean whose data holds one nested object with a single callbackUrl string. Callers read it
 * through getData().getCallbackUrl(), which throws a NullPointerException if data is null.
 */
package com.eldetix.waterstationbuyer.bean;

/**
 * 顺逛授权结果；callbackUrl 为授权后打开的页面
 */
public class ShunGuangBean extends BaseResultBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String callbackUrl;

        public String getCallbackUrl() {
            return callbackUrl;
        }

        public void setCallbackUrl(String callbackUrl) {
            this.callbackUrl = callbackUrl;
        }
    }
}
