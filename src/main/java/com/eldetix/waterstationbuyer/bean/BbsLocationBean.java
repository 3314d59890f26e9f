/*
 * Holds one location that can be picked for a new post, together with whether it is currently
 * selected, and can be parceled between components. The only public constructor takes the name,
 * city, district and address, so select starts false. getSelAddr joins the city and name.
 * writeToParcel writes four strings and then the selection flag, which the protected Parcel
 * constructor reads back in the same order.
 */
package com.eldetix.waterstationbuyer.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 发博文时可选的位置（高德逆地理编码的 POI）
 */
public class BbsLocationBean implements Parcelable {

    private String name;
    private String city;
    private String district;
    private String address;
    /**
     * Selection state for the picker. It goes through the parcel, so a selection survives being
     * passed to another component.
     */
    private boolean select;

    public BbsLocationBean(String name, String city, String district, String address) {
        this.name = name;
        this.city = city;
        this.district = district;
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * 选中后显示和提交的位置：城市加地点名称
     */
    public String getSelAddr() {
        // A null part becomes empty text, so city "Hangzhou" with a null name gives "Hangzhou".
        // District and address are not used here.
        return (city == null ? "" : city) + (name == null ? "" : name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.city);
        dest.writeString(this.district);
        dest.writeString(this.address);
        // The flag is written as byte 1 or 0. On reading, any nonzero byte becomes true.
        dest.writeByte(this.select ? (byte) 1 : (byte) 0);
    }

    protected BbsLocationBean(Parcel in) {
        this.name = in.readString();
        this.city = in.readString();
        this.district = in.readString();
        this.address = in.readString();
        this.select = in.readByte() != 0;
    }

    public static final Creator<BbsLocationBean> CREATOR = new Creator<BbsLocationBean>() {
        @Override
        public BbsLocationBean createFromParcel(Parcel source) {
            return new BbsLocationBean(source);
        }

        @Override
        public BbsLocationBean[] newArray(int size) {
            return new BbsLocationBean[size];
        }
    };
}
