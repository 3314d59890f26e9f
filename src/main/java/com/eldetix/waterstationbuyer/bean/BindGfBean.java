/*
 * Result holding a bind flag, an account string and a withdrawable-income string on top of the
 * base result fields. It has only accessors and a toString, and its implicit no-arg constructor
 * needs the base class to have one.
 */
package com.eldetix.waterstationbuyer.bean;

public class BindGfBean extends BaseResultBean{

    // 是否绑定了公粉
    private int ifBind;

    // 公粉账号
    private String powerAccount ;

    // 可提现收益
    private String totalIncome;

    public int getIfBind() {
        return ifBind;
    }

    public void setIfBind(int ifBind) {
        this.ifBind = ifBind;
    }

    public String getPowerAccount() {
        return powerAccount;
    }

    public void setPowerAccount(String powerAccount) {
        this.powerAccount = powerAccount;
    }

    public String getTotalIncome() {
        return totalIncome;
    }

    public void setTotalIncome(String totalIncome) {
        this.totalIncome = totalIncome;
    }

    @Override
    public String toString() {
        // ifBind is printed bare as a number while the two strings are quoted, so a null string
        // shows as 'null'.
        return "BindGfBean{" +
                "ifBind=" + ifBind +
                ", powerAccount='" + powerAccount + '\'' +
                ", totalIncome='" + totalIncome + '\'' +
                '}';
    }
}
