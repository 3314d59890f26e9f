/*
 * Holds one page of WalletDetailBean entries as a result bean, plus a total count and the wallet
 * balance.
 */
package com.eldetix.waterstationbuyer.bean;

import java.util.List;

/**
 * 电子钱包明细分页结果
 */
public class WalletDetailResult extends BaseResultBean {

    private int total;
    /**
     * walletBalance is a string, unlike the double balance in VipCardBean, so callers show it as
     * received or parse it themselves.
     */
    private String walletBalance;
    private List<WalletDetailBean> data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getWalletBalance() {
        return walletBalance;
    }

    public void setWalletBalance(String walletBalance) {
        this.walletBalance = walletBalance;
    }

    public List<WalletDetailBean> getData() {
        return data;
    }

    public void setData(List<WalletDetailBean> data) {
        this.data = data;
    }
}
