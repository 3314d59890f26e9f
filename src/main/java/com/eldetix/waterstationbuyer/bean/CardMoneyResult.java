/*
 * Result listing recharge options together with the wallet balance, layered over the base result
 * fields. Its parcel form is the base fields, then the option list as a typed list, then the
 * balance as a double, and the protected Parcel constructor reads them back in that order.
 */
package com.eldetix.waterstationbuyer.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CardMoneyResult extends BaseResultBean {

    List<CardMoneyBean> activityList;

    // 钱包里的余额
    private double walletBalance;

    public double getWalletBalance() {
        return walletBalance;
    }

    public void setWalletBalance(double walletBalance) {
        this.walletBalance = walletBalance;
    }

    /**
     * Reads only the base part from the parcel through super(in) and takes the option list from
     * the argument, so walletBalance stays 0.0 until set.
     */
    public CardMoneyResult(Parcel in, List<CardMoneyBean> activityList) {
        super(in);
        this.activityList = activityList;
    }

    public List<CardMoneyBean> getActivityList() {
        return activityList;
    }

    public void setActivityList(List<CardMoneyBean> activityList) {
        this.activityList = activityList;
    }

    @Override
    public String toString() {
        return "CardMoneyResult{" +
                "activityList=" + activityList +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.activityList);
        dest.writeDouble(this.walletBalance);
    }

    protected CardMoneyResult(Parcel in) {
        super(in);
        // CardMoneyBean.CREATOR rebuilds each element, matching the writeTypedList call that
        // stored them without class names.
        this.activityList = in.createTypedArrayList(CardMoneyBean.CREATOR);
        this.walletBalance = in.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CardMoneyResult> CREATOR = new Parcelable.Creator<CardMoneyResult>() {
        @Override
        public CardMoneyResult createFromParcel(Parcel source) {
            return new CardMoneyResult(source);
        }

        @Override
        public CardMoneyResult[] newArray(int size) {
            return new CardMoneyResult[size];
        }
    };
}
