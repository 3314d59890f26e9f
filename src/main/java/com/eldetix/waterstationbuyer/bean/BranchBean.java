/*
 * Plain record of seven bank-branch fields that can be passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor move the fields in one fixed order, and
 * CREATOR is the entry point the platform uses to rebuild an instance from that stream. Nothing is
 * validated, so any string may be null.
 */
package com.eldetix.waterstationbuyer.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BranchBean implements Parcelable {

    private String areaCode;
    private String bankCode;
    private String bankName;
    private String bankNo;
    private String bankNumber;
    private int id;
    private String simpleBankName;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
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

    public String getBankNo() {
        return bankNo;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public String getBankNumber() {
        return bankNumber;
    }

    public void setBankNumber(String bankNumber) {
        this.bankNumber = bankNumber;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSimpleBankName() {
        return simpleBankName;
    }

    public void setSimpleBankName(String simpleBankName) {
        this.simpleBankName = simpleBankName;
    }

    @Override
    public String toString() {
        return "BranchBean{" +
                "areaCode='" + areaCode + '\'' +
                ", bankCode='" + bankCode + '\'' +
                ", bankName='" + bankName + '\'' +
                ", bankNo='" + bankNo + '\'' +
                ", bankNumber='" + bankNumber + '\'' +
                ", id=" + id +
                ", simpleBankName='" + simpleBankName + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.areaCode);
        dest.writeString(this.bankCode);
        dest.writeString(this.bankName);
        dest.writeString(this.bankNo);
        dest.writeString(this.bankNumber);
        dest.writeInt(this.id);
        dest.writeString(this.simpleBankName);
    }

    public BranchBean() {
    }

    /**
     * Reads in the same order writeToParcel writes; a null string written by writeString comes
     * back as null from readString.
     */
    protected BranchBean(Parcel in) {
        this.areaCode = in.readString();
        this.bankCode = in.readString();
        this.bankName = in.readString();
        this.bankNo = in.readString();
        this.bankNumber = in.readString();
        this.id = in.readInt();
        this.simpleBankName = in.readString();
    }

    /**
     * CREATOR must be public static final and named exactly this for Parcel to find it by
     * reflection; newArray serves typed array reads.
     */
    public static final Parcelable.Creator<BranchBean> CREATOR = new Parcelable.Creator<BranchBean>() {
        @Override
        public BranchBean createFromParcel(Parcel source) {
            return new BranchBean(source);
        }

        @Override
        public BranchBean[] newArray(int size) {
            return new BranchBean[size];
        }
    };
}
