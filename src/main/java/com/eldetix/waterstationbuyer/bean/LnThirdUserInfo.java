/*
 * Wraps a UserInfoBean together with fixed source codes; only appFrom can change after
 * construction.
 */
package com.eldetix.waterstationbuyer.bean;

/**
 * 功能描述:乐农用户信息bean
 */
public class LnThirdUserInfo {

    private int isApp = 1;//是否乐农
    private UserInfoBean userInfo;
    private int from = 1;//来源
    private int appFrom = 0;//app审批信息来源  0水站，1经销商


    /**
     * The two assignments repeat the field initializers, so every instance starts with isApp 1,
     * from 1 and appFrom 0.
     */
    public LnThirdUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
        from = 1;
        appFrom = 0;
    }

    public int getAppFrom() {
        return appFrom;
    }

    public void setAppFrom(int appFrom) {
        this.appFrom = appFrom;
    }
}
