/*
 * Result bean holding one accessToken string, which is null until set; nothing here stores or
 * refreshes it.
 */
package com.eldetix.waterstationbuyer.bean;

/**
 * 用户中心登录结果
 */
public class UserCenterBean extends BaseResultBean {

    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
