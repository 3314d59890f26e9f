/*
 * Adds a single int, sendPackage, to the inherited result fields.
 */
package com.eldetix.waterstationbuyer.bean;

/**
 * 登录信息查询结果中管家页用到的部分
 */
public class HomePageBean extends BaseResultBean {

    /**
     * Primitive int, so it reads 0 when never set.
     */
    private int sendPackage;

    public int getSendPackage() {
        return sendPackage;
    }

    public void setSendPackage(int sendPackage) {
        this.sendPackage = sendPackage;
    }
}
