/*
 * Plain holder for one income record: card number, member name and alias, amounts kept as strings,
 * a numeric recharge type, a status word and a trade time as a long. It has getters, setters and a
 * toString that lists every field. It does not implement Parcelable.
 */
package com.eldetix.waterstationbuyer.bean;

public class IncomeDayBean {
    private String cardNo;
    /**
     * The amounts here are Strings, so callers must parse them before doing arithmetic; a null or
     * non-numeric value makes Double.parseDouble throw.
     */
    private String fetchAmount;
    private String memberName; //用户账户
    private String rebateAmount;
    /**
     * This is 0 when never set, which is none of the listed codes.
     */
    private int rechargeType; // 1-手机充值, 2-刷卡充值 3-余额理财
    private String status; // "available"
    private String totalAmount;
    /**
     * Held as a long rather than a string; it is 0 until set.
     */
    private long tradeAt;
    private String memberAlias;

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getFetchAmount() {
        return fetchAmount;
    }

    public void setFetchAmount(String fetchAmount) {
        this.fetchAmount = fetchAmount;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getRebateAmount() {
        return rebateAmount;
    }

    public void setRebateAmount(String rebateAmount) {
        this.rebateAmount = rebateAmount;
    }

    public int getRechargeType() {
        return rechargeType;
    }

    public void setRechargeType(int rechargeType) {
        this.rechargeType = rechargeType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public long getTradeAt() {
        return tradeAt;
    }

    public void setTradeAt(long tradeAt) {
        this.tradeAt = tradeAt;
    }

    public String getMemberAlias() {
        return memberAlias;
    }

    public void setMemberAlias(String memberAlias) {
        this.memberAlias = memberAlias;
    }

    @Override
    public String toString() {
        return "IncomeDayBean{" +
            "cardNo='" + cardNo + '\'' +
            ", fetchAmount='" + fetchAmount + '\'' +
            ", memberName='" + memberName + '\'' +
            ", rebateAmount='" + rebateAmount + '\'' +
            ", rechargeType=" + rechargeType +
            ", status='" + status + '\'' +
            ", totalAmount='" + totalAmount + '\'' +
            ", tradeAt=" + tradeAt +
            ", memberAlias='" + memberAlias + '\'' +
            '}';
    }
}
