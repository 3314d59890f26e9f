/*
 * Holds a yearly income total: fetch, recharge and overall rebate amounts as ints plus a status
 * string. It has only getters and setters, with no Parcelable support and no toString.
 */
package com.eldetix.waterstationbuyer.bean;

public class IncomeYearTotalBean {

    /**
     * fetchRebateAmount : 60
     * rebateAmount : 120
     * rechargeRebateAmount : 60
     * status : available
     */

    private int fetchRebateAmount;
    /**
     * This is stored on its own and not computed. In the sample, 120 equals 60 + 60, but setting
     * the other two amounts never changes this value.
     */
    private int rebateAmount;
    private int rechargeRebateAmount;
    private String status;

    public int getFetchRebateAmount() {
        return fetchRebateAmount;
    }

    public void setFetchRebateAmount(int fetchRebateAmount) {
        this.fetchRebateAmount = fetchRebateAmount;
    }

    public int getRebateAmount() {
        return rebateAmount;
    }

    public void setRebateAmount(int rebateAmount) {
        this.rebateAmount = rebateAmount;
    }

    public int getRechargeRebateAmount() {
        return rechargeRebateAmount;
    }

    public void setRechargeRebateAmount(int rechargeRebateAmount) {
        this.rechargeRebateAmount = rechargeRebateAmount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
