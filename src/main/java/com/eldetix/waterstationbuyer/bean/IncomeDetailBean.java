/*
 * Holds one income detail entry as a Parcelable. The amounts, recharge type and allow-cash flag
 * are ints; the product name, trade time, member alias and fee number are strings. Instances come
 * from the no-argument constructor plus setters, or from CREATOR. writeToParcel flattens the nine
 * fields in a fixed order, and the protected Parcel constructor reads them back in that same
 * order.
 */
package com.eldetix.waterstationbuyer.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class IncomeDetailBean implements Parcelable {

    /**
     * fetchAmount : 0
     * productName : null
     * rebateAmount : 10
     * rechargeType : 1
     * totalAmount : 10
     * tradeAt : 1512976637835
     * memberAlias : null
     * allowCash : 0
     * feeNo : 201801181918361200000242
     */

    private int fetchAmount;
    private String productName;
    /**
     * The amounts are ints, so they carry no fractional part and divide as integers; for example,
     * 10 / 3 gives 3.
     */
    private int rebateAmount;
    private int rechargeType;
    private int totalAmount;
    /**
     * Unlike the long sample value in the comment above, this field is a String, so callers must
     * parse it before doing any time arithmetic.
     */
    private String tradeAt;
    private String memberAlias;
    /**
     * This is 0 when unset; its other values are not interpreted anywhere in this class.
     */
    private int allowCash;
    private String feeNo;

    public String getFeeNo() {
        return feeNo;
    }

    public void setFeeNo(String feeNo) {
        this.feeNo = feeNo;
    }

    public int getAllowCash() {
        return allowCash;
    }

    public void setAllowCash(int allowCash) {
        this.allowCash = allowCash;
    }

    public int getFetchAmount() {
        return fetchAmount;
    }

    public void setFetchAmount(int fetchAmount) {
        this.fetchAmount = fetchAmount;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getRebateAmount() {
        return rebateAmount;
    }

    public void setRebateAmount(int rebateAmount) {
        this.rebateAmount = rebateAmount;
    }

    public int getRechargeType() {
        return rechargeType;
    }

    public void setRechargeType(int rechargeType) {
        this.rechargeType = rechargeType;
    }

    public int getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(int totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getTradeAt() {
        return tradeAt;
    }

    public void setTradeAt(String tradeAt) {
        this.tradeAt = tradeAt;
    }

    public String getMemberAlias() {
        return memberAlias;
    }

    public void setMemberAlias(String memberAlias) {
        this.memberAlias = memberAlias;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of types is int, string, int, int, int, string, string, int, string. The Parcel
     * constructor must follow exactly this sequence, or every later field reads the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.fetchAmount);
        dest.writeString(this.productName);
        dest.writeInt(this.rebateAmount);
        dest.writeInt(this.rechargeType);
        dest.writeInt(this.totalAmount);
        dest.writeString(this.tradeAt);
        dest.writeString(this.memberAlias);
        dest.writeInt(this.allowCash);
        dest.writeString(this.feeNo);
    }

    /**
     * Lets callers build an empty entry and fill it through the setters.
     */
    public IncomeDetailBean() {
    }

    /**
     * This is protected, so code outside the package and its subclasses rebuilds entries through
     * CREATOR rather than calling it directly.
     */
    protected IncomeDetailBean(Parcel in) {
        this.fetchAmount = in.readInt();
        this.productName = in.readString();
        this.rebateAmount = in.readInt();
        this.rechargeType = in.readInt();
        this.totalAmount = in.readInt();
        this.tradeAt = in.readString();
        this.memberAlias = in.readString();
        this.allowCash = in.readInt();
        this.feeNo = in.readString();
    }

    /**
     * Android finds this field by name when unparcelling; newArray returns a null-filled array of
     * the given size.
     */
    public static final Parcelable.Creator<IncomeDetailBean> CREATOR = new Parcelable.Creator<IncomeDetailBean>() {
        @Override
        public IncomeDetailBean createFromParcel(Parcel source) {
            return new IncomeDetailBean(source);
        }

        @Override
        public IncomeDetailBean[] newArray(int size) {
            return new IncomeDetailBean[size];
        }
    };
}
