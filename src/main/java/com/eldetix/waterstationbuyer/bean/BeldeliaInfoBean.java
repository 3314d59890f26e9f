/*
 * Holds the wallet binding state together with the mobile number and token that go with it, with
 * plain accessors and no checks.
 */
package com.eldetix.waterstationbuyer.bean;

/**
 * 快捷通钱包开通信息；flag 为 true 时已绑定
 */
public class BeldeliaInfoBean {

    /**
     * Primitive boolean, so it reads false until set; its getter is getFlag, not isFlag.
     */
    private boolean flag;
    private String expressMobile;
    private String expressToken;

    public boolean getFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public String getExpressMobile() {
        return expressMobile;
    }

    public void setExpressMobile(String expressMobile) {
        this.expressMobile = expressMobile;
    }

    public String getExpressToken() {
        return expressToken;
    }

    public void setExpressToken(String expressToken) {
        this.expressToken = expressToken;
    }
}
