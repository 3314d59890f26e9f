/*
 * Holds one bank branch: its province, city and region, each as a code and a name, plus the house
 * bank's code and name, two bank number fields and a short bank name. It passes this between
 * Android components as a Parcel. All eleven fields are strings. writeToParcel writes them in
 * declaration order, and the Parcel constructor that CREATOR calls reads them back in the same
 * order. Any field may be null, because writeString and readString carry null through unchanged.
 */
package com.eldetix.waterstationbuyer.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SubbranchWrapperBean implements Parcelable {

    private String provinceCode;
    private String provinceName;
    private String cityCode;
    private String cityName;
    private String regionCode;
    private String regionName;
    private String houseBankCode;
    private String houseBankName;
    private String bankNo;
    private String bankNumber;
    private String simpleBankName;

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getHouseBankCode() {
        return houseBankCode;
    }

    public void setHouseBankCode(String houseBankCode) {
        this.houseBankCode = houseBankCode;
    }

    public String getHouseBankName() {
        return houseBankName;
    }

    public void setHouseBankName(String houseBankName) {
        this.houseBankName = houseBankName;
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

    public String getSimpleBankName() {
        return simpleBankName;
    }

    public void setSimpleBankName(String simpleBankName) {
        this.simpleBankName = simpleBankName;
    }

    /**
     * Needed by name for Parcelable. newArray returns null slots, so newArray(3) gives an array of
     * three nulls.
     */
    public static final Creator<SubbranchWrapperBean> CREATOR = new Creator<SubbranchWrapperBean>() {
        @Override
        public SubbranchWrapperBean createFromParcel(Parcel in) {
            return new SubbranchWrapperBean(in);
        }

        @Override
        public SubbranchWrapperBean[] newArray(int size) {
            return new SubbranchWrapperBean[size];
        }
    };

    /**
     * Leaves all eleven fields null until the setters fill them.
     */
    public SubbranchWrapperBean() {
    }

    /**
     * Zero because only strings are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.provinceCode);
        dest.writeString(this.provinceName);
        dest.writeString(this.cityCode);
        dest.writeString(this.cityName);
        dest.writeString(this.regionCode);
        dest.writeString(this.regionName);
        dest.writeString(this.houseBankCode);
        dest.writeString(this.houseBankName);
        dest.writeString(this.bankNo);
        dest.writeString(this.bankNumber);
        dest.writeString(this.simpleBankName);
    }

    /**
     * Reads the eleven strings in the writer's order; a null written for any field comes back as
     * null.
     */
    protected SubbranchWrapperBean(Parcel in) {
        this.provinceCode = in.readString();
        this.provinceName = in.readString();
        this.cityCode = in.readString();
        this.cityName = in.readString();
        this.regionCode = in.readString();
        this.regionName = in.readString();
        this.houseBankCode = in.readString();
        this.houseBankName = in.readString();
        this.bankNo = in.readString();
        this.bankNumber = in.readString();
        this.simpleBankName = in.readString();
    }
}
