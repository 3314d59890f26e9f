/*
 * Carries the parameters of a payment together with the base result fields, and can be passed
 * between Android components as a Parcelable. writeToParcel first lets BaseResultBean write its
 * own fields, then appends six values. The Parcel constructor calls super(in) and reads those
 * values back in the same sequence. CREATOR is the entry point the platform uses to rebuild an
 * instance from a Parcel.
 */
package com.eldetix.waterstationbuyer.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PayParamsBean extends BaseResultBean implements Parcelable {

    private String payNo;
    private String payParams;
    private String productDes;
    private String productName;
    private String tradeNo;
    private int userPoint;

    public String getProductDes() {
        return productDes;
    }

    public void setProductDes(String productDes) {
        this.productDes = productDes;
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

    public int getUserPoint() {
        return userPoint;
    }

    public void setUserPoint(int userPoint) {
        this.userPoint = userPoint;
    }

    /**
     * Lets the bean be created empty and then filled through the setters.
     */
    public PayParamsBean() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields go first. The Parcel constructor calls super(in) before reading its own
        // values, so both sides must keep the base part at the front.
        super.writeToParcel(dest, flags);
        dest.writeString(this.payNo);
        dest.writeString(this.payParams);
        dest.writeString(this.productDes);
        dest.writeString(this.productName);
        dest.writeString(this.tradeNo);
        // Write order is payNo, payParams, productDes, productName, tradeNo, userPoint. Moving one
        // line here without moving its partner in the constructor below shifts every later read
        // into the wrong field.
        dest.writeInt(this.userPoint);
    }

    protected PayParamsBean(Parcel in) {
        super(in);
        this.payNo = in.readString();
        this.payParams = in.readString();
        this.productDes = in.readString();
        this.productName = in.readString();
        this.tradeNo = in.readString();
        this.userPoint = in.readInt();
    }

    /**
     * Rebuilds instances through the protected Parcel constructor. newArray only allocates an
     * array of nulls.
     */
    public static final Parcelable.Creator<PayParamsBean> CREATOR = new Parcelable.Creator<PayParamsBean>() {
        @Override
        public PayParamsBean createFromParcel(Parcel source) {
            return new PayParamsBean(source);
        }

        @Override
        public PayParamsBean[] newArray(int size) {
            return new PayParamsBean[size];
        }
    };
}
