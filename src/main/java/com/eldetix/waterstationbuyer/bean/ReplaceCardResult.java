/*
 * Holds an order-style result: the base result fields plus five strings, namely trade number,
 * product name, product description, pay number and payParams. The bean is written to a Parcel
 * with the base fields first and the five strings after, and it is rebuilt through CREATOR by
 * reading them in the same order. toString prints all five strings.
 */
package com.eldetix.waterstationbuyer.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ReplaceCardResult extends BaseResultBean {


    private String tradeNo;
    private String productName;
    private String productDes;
    private String payNo;
    private String payParams;

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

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

    @Override
    public String toString() {
        return "ReplaceCardResult{" +
                "tradeNo='" + tradeNo + '\'' +
                ", productName='" + productName + '\'' +
                ", productDes='" + productDes + '\'' +
                ", payNo='" + payNo + '\'' +
                ", payParams='" + payParams + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first, so the super(in) call at the top of the Parcel constructor reads
        // them from the start of the parcel.
        super.writeToParcel(dest, flags);
        dest.writeString(this.tradeNo);
        dest.writeString(this.productName);
        dest.writeString(this.productDes);
        dest.writeString(this.payNo);
        dest.writeString(this.payParams);
    }

    /**
     * The only constructor shown. It reads the five strings in write order, and any null that was
     * written comes back as null.
     */
    protected ReplaceCardResult(Parcel in) {
        super(in);
        this.tradeNo = in.readString();
        this.productName = in.readString();
        this.productDes = in.readString();
        this.payNo = in.readString();
        this.payParams = in.readString();
    }

    /**
     * Rebuilds instances when Android unparcels them from an Intent or Bundle.
     */
    public static final Parcelable.Creator<ReplaceCardResult> CREATOR = new Parcelable.Creator<ReplaceCardResult>() {
        @Override
        public ReplaceCardResult createFromParcel(Parcel source) {
            return new ReplaceCardResult(source);
        }

        @Override
        public ReplaceCardResult[] newArray(int size) {
            return new ReplaceCardResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
