/*
 * Holds a list of stations plus one separate station entry as a result bean. Both use the nested
 * DataBean, so the same code can show either. Only DataBean is Parcelable, so single stations, not
 * the whole result, can be passed between Android components. DataBean carries a location, address
 * parts, a distance, a star score and a checked flag that also travels through the Parcel.
 */
package com.eldetix.waterstationbuyer.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * 附近水站列表；dispenser 为上次取水的水站
 */
public class WaterStationListBean extends BaseResultBean {

    /**
     * data and dispenser are set independently, so dispenser can be null while data has entries.
     * Setting checked on one DataBean object does not change any other object.
     */
    private List<DataBean> data;
    private DataBean dispenser;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public DataBean getDispenser() {
        return dispenser;
    }

    public void setDispenser(DataBean dispenser) {
        this.dispenser = dispenser;
    }

    /**
     * 一个水站；distance 单位为米，checked 表示在地图上选中
     */
    public static class DataBean implements Parcelable {

        private int id;
        private String serialCode;
        private String alias;
        private String provinceName;
        private String cityName;
        private String regionName;
        private String townName;
        private String address;
        /**
         * latitude and longitude default to 0.0 when unset, which is a real coordinate, so a
         * missing position cannot be told apart from one at 0,0.
         */
        private double latitude;
        private double longitude;
        /**
         * distance only holds a stored value; nothing here computes it from latitude and
         * longitude.
         */
        private double distance;
        /**
         * dispenserStar is a String here, while WaterStationInfo keeps the same name as a double,
         * so numeric use needs parsing.
         */
        private String dispenserStar;
        /**
         * checked defaults to false and is carried through the Parcel, so a selection survives
         * being passed to another component.
         */
        private boolean checked;

        public DataBean() {
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSerialCode() {
            return serialCode;
        }

        public void setSerialCode(String serialCode) {
            this.serialCode = serialCode;
        }

        public String getAlias() {
            return alias;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getRegionName() {
            return regionName;
        }

        public void setRegionName(String regionName) {
            this.regionName = regionName;
        }

        public String getTownName() {
            return townName;
        }

        public void setTownName(String townName) {
            this.townName = townName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public double getDistance() {
            return distance;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        public String getDispenserStar() {
            return dispenserStar;
        }

        public void setDispenserStar(String dispenserStar) {
            this.dispenserStar = dispenserStar;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Thirteen values are written in this order, with checked last as a byte of 1 or 0
            // because the constructor reads it back with readByte. The Parcel constructor must
            // read the same order: values carry no names, and one mismatch shifts every later
            // field.
            dest.writeInt(this.id);
            dest.writeString(this.serialCode);
            dest.writeString(this.alias);
            dest.writeString(this.provinceName);
            dest.writeString(this.cityName);
            dest.writeString(this.regionName);
            dest.writeString(this.townName);
            dest.writeString(this.address);
            dest.writeDouble(this.latitude);
            dest.writeDouble(this.longitude);
            dest.writeDouble(this.distance);
            dest.writeString(this.dispenserStar);
            dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
        }

        protected DataBean(Parcel in) {
            this.id = in.readInt();
            this.serialCode = in.readString();
            this.alias = in.readString();
            this.provinceName = in.readString();
            this.cityName = in.readString();
            this.regionName = in.readString();
            this.townName = in.readString();
            this.address = in.readString();
            this.latitude = in.readDouble();
            this.longitude = in.readDouble();
            this.distance = in.readDouble();
            this.dispenserStar = in.readString();
            // Any nonzero byte reads as true, which matches the 1 written for checked.
            this.checked = in.readByte() != 0;
        }

        /**
         * CREATOR lets the platform rebuild DataBean instances and arrays from a Parcel; it must
         * be public, static and named CREATOR.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}
