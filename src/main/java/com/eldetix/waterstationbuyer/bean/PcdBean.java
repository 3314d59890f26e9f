/*
 * Carries a chosen place as four levels (province, city, district and town), each an int id plus a
 * name, and can be passed through a Parcel. The levels are independent fields: nothing checks that
 * a city belongs to the chosen province, or that a lower level is filled only after a higher one.
 */
package com.eldetix.waterstationbuyer.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 选择的省、市、区、乡镇
 */
public class PcdBean implements Parcelable {

    /**
     * Ids are ints that stay 0 until set, so a level that was never chosen reads as id 0 with a
     * null name.
     */
    private int provinceId;
    private String provinceName;
    private int cityId;
    private String cityName;
    private int districtId;
    private String districtName;
    private int townId;
    private String townName;

    public PcdBean() {
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getDistrictId() {
        return districtId;
    }

    public void setDistrictId(int districtId) {
        this.districtId = districtId;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public int getTownId() {
        return townId;
    }

    public void setTownId(int townId) {
        this.townId = townId;
    }

    public String getTownName() {
        return townName;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in a fixed order, alternating int id and string name. The Parcel
        // constructor must read them in exactly this order, because a Parcel carries no field
        // names and a mismatch would put names into the wrong levels or misread the ints.
        dest.writeInt(this.provinceId);
        dest.writeString(this.provinceName);
        dest.writeInt(this.cityId);
        dest.writeString(this.cityName);
        dest.writeInt(this.districtId);
        dest.writeString(this.districtName);
        dest.writeInt(this.townId);
        dest.writeString(this.townName);
    }

    protected PcdBean(Parcel in) {
        this.provinceId = in.readInt();
        this.provinceName = in.readString();
        this.cityId = in.readInt();
        this.cityName = in.readString();
        this.districtId = in.readInt();
        this.districtName = in.readString();
        this.townId = in.readInt();
        this.townName = in.readString();
    }

    /**
     * CREATOR is the static field Android requires to rebuild a PcdBean from a Parcel and to
     * allocate arrays of it.
     */
    public static final Creator<PcdBean> CREATOR = new Creator<PcdBean>() {
        @Override
        public PcdBean createFromParcel(Parcel source) {
            return new PcdBean(source);
        }

        @Override
        public PcdBean[] newArray(int size) {
            return new PcdBean[size];
        }
    };
}
