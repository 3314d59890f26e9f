/*
 * Holds operator summary figures on top of the result fields of BaseResultBean: order count,
 * earnings, wallet balance, points and other int and double values. It can be written to a Parcel.
 * writeToParcel writes the base fields through super first, then the seven fields here in a fixed
 * order, and the Parcel constructor reads them back the same way.
 */
package com.eldetix.waterstationbuyer.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OperatorPropertyBean extends BaseResultBean {
    /**
     * Money values are doubles, so sums can carry binary rounding; for example, 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    private int orderCount;
    private int isBingKJT;
    private double operatorEarning;
    private double walletBalance;
    private int points;
    private int learnPassed;
    private double totalEarningIncludeBucket;

    public double getTotalEarningIncludeBucket() {
        return totalEarningIncludeBucket;
    }

    public void setTotalEarningIncludeBucket(double totalEarningIncludeBucket) {
        this.totalEarningIncludeBucket = totalEarningIncludeBucket;
    }

    public int getLearnPassed() {
        return learnPassed;
    }

    public void setLearnPassed(int learnPassed) {
        this.learnPassed = learnPassed;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public int getIsBingKJT() {
        return isBingKJT;
    }

    public void setIsBingKJT(int isBingKJT) {
        this.isBingKJT = isBingKJT;
    }

    public double getOperatorEarning() {
        return operatorEarning;
    }

    public void setOperatorEarning(double operatorEarning) {
        this.operatorEarning = operatorEarning;
    }

    public double getWalletBalance() {
        return walletBalance;
    }

    public void setWalletBalance(double walletBalance) {
        this.walletBalance = walletBalance;
    }

    /**
     * Only orderCount, isBingKJT, operatorEarning and walletBalance are printed. points,
     * learnPassed and totalEarningIncludeBucket do not appear.
     */
    @Override
    public String toString() {
        return "OperatorPropetyBean{" +
                "orderCount=" + orderCount +
                ", isBingKJT=" + isBingKJT +
                ", operatorEarning=" + operatorEarning +
                ", walletBalance=" + walletBalance +
                '}';
    }

    /* 实现 Parcelable 接口 */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first, so super(in) in the Parcel constructor reads them before the seven
        // fields below.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.orderCount);
        dest.writeInt(this.isBingKJT);
        dest.writeDouble(this.operatorEarning);
        dest.writeDouble(this.walletBalance);
        dest.writeInt(this.points);
        dest.writeInt(this.learnPassed);
        dest.writeDouble(this.totalEarningIncludeBucket);
    }

    /**
     * This is the only constructor declared here, and it is protected and takes a Parcel. Code
     * outside the package and subclasses cannot call it directly; CREATOR.createFromParcel is the
     * public way in.
     */
    protected OperatorPropertyBean(Parcel in) {
        super(in);
        this.orderCount = in.readInt();
        this.isBingKJT = in.readInt();
        this.operatorEarning = in.readDouble();
        this.walletBalance = in.readDouble();
        this.points = in.readInt();
        this.learnPassed = in.readInt();
        this.totalEarningIncludeBucket = in.readDouble();
    }

    public static final Parcelable.Creator<OperatorPropertyBean> CREATOR = new Parcelable.Creator<OperatorPropertyBean>() {
        @Override
        public OperatorPropertyBean createFromParcel(Parcel source) {
            return new OperatorPropertyBean(source);
        }

        @Override
        public OperatorPropertyBean[] newArray(int size) {
            return new OperatorPropertyBean[size];
        }
    };

    /**
     * 0 means no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
