/*
 * Holds one water card: a display name, a balance, a card number, an id and a status code.
 * Parceling writes the five fields in declaration order, and CREATOR rebuilds them in the same
 * order. Other code reads and changes the card through plain getters and setters.
 */
package com.eldetix.waterstationbuyer.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WaterCardBean implements Parcelable {

    private String alias;//水卡名称

    /**
     * Kept as a double, so summing balances carries binary rounding.
     */
    private double balance; // 水卡余额

    private String cardNo;// 水卡卡号

    private int id;
    /**
     * 卡的状态：
     * 1 激活
     * 2 挂失
     * 3 待激活
     */
    private int status;

    public WaterCardBean(String alias, double balance, String cardNo, int id, int status) {
        this.alias = alias;
        this.balance = balance;
        this.cardNo = cardNo;
        this.id = id;
        this.status = status;
    }

    /**
     * Reads must follow writeToParcel exactly: alias, balance, cardNo, id, status. Adding a field
     * on one side only shifts every value after it.
     */
    protected WaterCardBean(Parcel in) {
        this.alias = in.readString();
        this.balance = in.readDouble();
        this.cardNo = in.readString();
        this.id = in.readInt();
        this.status = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.alias);
        dest.writeDouble(this.balance);
        dest.writeString(this.cardNo);
        dest.writeInt(this.id);
        dest.writeInt(this.status);
    }

    public static final Parcelable.Creator<WaterCardBean> CREATOR = new Parcelable.Creator<WaterCardBean>() {
        @Override
        public WaterCardBean createFromParcel(Parcel source) {
            return new WaterCardBean(source);
        }

        @Override
        public WaterCardBean[] newArray(int size) {
            return new WaterCardBean[size];
        }
    };

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Status prints as its raw number, for example 2 for a card in the reported-lost state
        // according to the field's codes.
        return "WaterCardBean{" +
                "alias='" + alias + '\'' +
                ", balance=" + balance +
                ", cardNo='" + cardNo + '\'' +
                ", id=" + id +
                ", status=" + status +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
