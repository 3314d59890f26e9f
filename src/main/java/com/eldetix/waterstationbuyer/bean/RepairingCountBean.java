/*
 * Result bean whose data is a single int count, which is 0 when the field was never set.
 */
package com.eldetix.waterstationbuyer.bean;

/**
 * 维修中的报修单数量
 */
public class RepairingCountBean extends BaseResultBean {

    private int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
