/*
 * Holds a withdrawal response as an int status and a string message; it does not extend
 * BaseResultBean, so callers read status directly.
 */
package com.eldetix.waterstationbuyer.bean;

/**
 * 提现结果：status 0 失败，1 成功；data 为提示信息
 */
public class WithdrawBean {

    private int status;
    private String data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
