/*
 * Describes one wallet record: an alias, payer and payee names, a time value, an amount kept as
 * text, a numeric type, and a display flag and name strings. It is a plain holder with no Parcel
 * support and no checks, and each getter returns the field as it was set.
 */
package com.eldetix.waterstationbuyer.bean;

public class WalletDetailBean {
    private String alias;// 别名
    private String memberName;//付款人
    private String operatorName;//收款人
    /**
     * Stored as a long, with no unit conversion in this class.
     */
    private long payTime;//时间
    /**
     * The amount is kept as a string, so formatting and arithmetic are left to callers.
     */
    private String recharge; // '0.00',
    private int type; //类型 0 支出 1 收入 2 退款
    private String typeFlag; // '支付', 展示支付，转账，充值, 提现，退款
    private String typeName; // '实体卡放假水'

    public String getTypeFlag() {
        return typeFlag;
    }

    public void setTypeFlag(String typeFlag) {
        this.typeFlag = typeFlag;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public long getPayTime() {
        return payTime;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    public String getRecharge() {
        return recharge;
    }

    public void setRecharge(String recharge) {
        this.recharge = recharge;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
