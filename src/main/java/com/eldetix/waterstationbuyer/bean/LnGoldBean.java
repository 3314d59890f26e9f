/*
 * Holds a success flag and a balance kept as text, with plain accessors.
 */
package com.eldetix.waterstationbuyer.bean;

/**
 * 乐农币余额查询结果（旧商城接口，不含 BaseResultBean 的字段）
 */
public class LnGoldBean {

    /**
     * The field isSuccess yields the accessor name isIsSuccess.
     */
    private boolean isSuccess;
    /**
     * The balance is text, so parsing it into a number is left to the caller.
     */
    private String data;

    public boolean isIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
