/*
 * Carries prepayment parameters alongside a BaseResultBean result, including a wallet balance, a
 * year-card flag and an expiry time, and can be passed through a Parcel. The parcel holds the base
 * fields first, then five strings, walletBalance, isYearCard and expiredTime, and the Parcel
 * constructor reads them in exactly this sequence. Unlike PayParamsBean it has no no-argument
 * constructor, so it is built either from the three base values or from a Parcel.
 */
package com.eldetix.waterstationbuyer.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PrePayParamsBean extends BaseResultBean implements Parcelable {

    private String payNo;
    private String payParams;
    private String productDes;
    private String productName;
    private String tradeNo;
    private int isYearCard;

    public int getIsYearCard() {
        return isYearCard;
    }

    public void setIsYearCard(int isYearCard) {
        this.isYearCard = isYearCard;
    }

    public String getExpiredTime() {
        return expiredTime;
    }

    public void setExpiredTime(String expiredTime) {
        this.expiredTime = expiredTime;
    }

    /**
     * Declared after its accessors but still parceled last, after isYearCard. Where a field is
     * declared has no effect on the parcel layout; only the order of the write and read calls
     * does.
     */
    private String expiredTime;
    /**
     * 组织钱包金额
     */
    private double walletBalance;


    public PrePayParamsBean(boolean success, String message, int code) {
        super(success, message, code);
    }

    public String getPayNo() {
        return payNo;
    }

    public void setPayNo(String payNo) {
        this.payNo = payNo;
    }

    public String getPayParams() {
        return payParams;
    }

    public void setPayParams(String payParams) {
        this.payParams = payParams;
    }

    public String getProductDes() {
        return productDes;
    }

    public void setProductDes(String productDes) {
        this.productDes = productDes;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public double getWalletBalance() {
        return walletBalance;
    }

    public void setWalletBalance(double walletBalance) {
        this.walletBalance = walletBalance;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields are written before this class's own fields, matching super(in) as the first
        // step of the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(this.payNo);
        dest.writeString(this.payParams);
        dest.writeString(this.productDes);
        dest.writeString(this.productName);
        dest.writeString(this.tradeNo);
        // walletBalance is written as a double between tradeNo and isYearCard, although the class
        // declares it after expiredTime. The reader follows this write order, not the declaration
        // order.
        dest.writeDouble(this.walletBalance);
        dest.writeInt(this.isYearCard);
        dest.writeString(this.expiredTime);
    }

    protected PrePayParamsBean(Parcel in) {
        super(in);
        this.payNo = in.readString();
        this.payParams = in.readString();
        this.productDes = in.readString();
        this.productName = in.readString();
        this.tradeNo = in.readString();
        this.walletBalance = in.readDouble();
        this.isYearCard = in.readInt();
        this.expiredTime = in.readString();
    }

    /**
     * Rebuilds instances through the protected Parcel constructor. newArray only allocates an
     * array of nulls.
     */
    public static final Parcelable.Creator<PrePayParamsBean> CREATOR = new Parcelable.Creator<PrePayParamsBean>() {
        @Override
        public PrePayParamsBean createFromParcel(Parcel source) {
            return new PrePayParamsBean(source);
        }

        @Override
        public PrePayParamsBean[] newArray(int size) {
            return new PrePayParamsBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }
}
