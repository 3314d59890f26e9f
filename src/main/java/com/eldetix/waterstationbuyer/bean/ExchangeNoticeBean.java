/*
 * Holds a single notice string behind a getter and setter; it has no other state and no parcel
 * support.
 */
package com.eldetix.waterstationbuyer.bean;

public class ExchangeNoticeBean {
    private String noticeStr;

    public String getNoticeStr() {
        return noticeStr;
    }

    public void setNoticeStr(String noticeStr) {
        this.noticeStr = noticeStr;
    }
}
