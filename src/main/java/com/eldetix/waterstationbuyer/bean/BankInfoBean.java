/*
 * Pairs a bank code with its name and makes the pair parcelable so it can travel between Android
 * components. writeToParcel writes the code and then the name, and the protected Parcel
 * constructor reads them back in that same order. CREATOR lets the framework rebuild instances.
 */
package com.eldetix.waterstationbuyer.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 银行信息：行号和名称
 */
public class BankInfoBean implements Parcelable {

    private String bankCode;
    private String bankName;

    public BankInfoBean() {
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Code goes first and name second. The reading constructor must keep this order or the two
        // values swap.
        dest.writeString(this.bankCode);
        dest.writeString(this.bankName);
    }

    protected BankInfoBean(Parcel in) {
        this.bankCode = in.readString();
        this.bankName = in.readString();
    }

    public static final Creator<BankInfoBean> CREATOR = new Creator<BankInfoBean>() {
        @Override
        public BankInfoBean createFromParcel(Parcel source) {
            return new BankInfoBean(source);
        }

        @Override
        public BankInfoBean[] newArray(int size) {
            return new BankInfoBean[size];
        }
    };
}
