/*
 * Holds rebate amounts for one dated entry: three integer amounts, two long time values, a status
 * string and separate month and day ints. Getters and setters move each value independently, and
 * toString lists all eight fields. Nothing links month or day to tradeDate or tradeAt.
 */
package com.eldetix.waterstationbuyer.bean;

public class IncomeYearTotalByMonthBean {
    private int fetchRebateAmount;
    /**
     * As with the yearly total, this is not computed from the fetch and recharge amounts; each is
     * set separately.
     */
    private int rebateAmount;
    private int rechargeRebateAmount;
    /**
     * tradeDate and tradeAt are two distinct longs; neither is derived from the other, and both
     * are 0 until set.
     */
    private long tradeDate;
    private long tradeAt;
    private String status;
    /**
     * month and day are 0 until set; no range check is applied by the setters.
     */
    private int month;
    private int day;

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

    public long getTradeDate() {
        return tradeDate;
    }

    public void setTradeDate(long tradeDate) {
        this.tradeDate = tradeDate;
    }

    public long getTradeAt() {
        return tradeAt;
    }

    public void setTradeAt(long tradeAt) {
        this.tradeAt = tradeAt;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    /**
     * Prints all eight fields in declaration order, with only status quoted.
     */
    @Override
    public String toString() {
        return "IncomeYearTotalByMonthBean{" +
            "fetchRebateAmount=" + fetchRebateAmount +
            ", rebateAmount=" + rebateAmount +
            ", rechargeRebateAmount=" + rechargeRebateAmount +
            ", tradeDate=" + tradeDate +
            ", tradeAt=" + tradeAt +
            ", status='" + status + '\'' +
            ", month=" + month +
            ", day=" + day +
            '}';
    }
}
