/*
 * Carries a list response of dispensers: a total count and a list of short dispenser rows, on top
 * of the base result fields from BaseResultBean. writeToParcel writes the base fields, then total,
 * then the list, and the Parcel constructor reads them back in that order. Each row parcels itself
 * through WaterDispenserListBean.CREATOR. Rows also carry an isChecked flag that is parceled with
 * the rest, so a selection survives being passed between components.
 */
package com.eldetix.waterstationbuyer.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class StationMaintainBean extends BaseResultBean implements Parcelable {

    private int total;
    private List<WaterDispenserListBean> data;
    /**
     * Fills only the base result; total stays 0 and data stays null until they are set.
     */
    public StationMaintainBean(boolean success, String message, int code) {
        super(success, message, code);
    }

    public List<WaterDispenserListBean> getData() {
        return data;
    }

    public void setData(List<WaterDispenserListBean> data) {
        this.data = data;
    }

    /**
     * Reads the base fields, then total, then the list. createTypedArrayList returns null if the
     * writer had a null list.
     */
    protected StationMaintainBean(Parcel in) {
        super(in);
        this.total = in.readInt();
        this.data = in.createTypedArrayList(WaterDispenserListBean.CREATOR);
    }


    public static final Creator<StationMaintainBean> CREATOR = new Creator<StationMaintainBean>() {
        @Override
        public StationMaintainBean createFromParcel(Parcel in) {
            return new StationMaintainBean(in);
        }

        @Override
        public StationMaintainBean[] newArray(int size) {
            return new StationMaintainBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.total);
        // writeTypedList handles a null data list by writing a length of -1, which the reader
        // turns back into null.
        dest.writeTypedList(this.data);
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Summary row for one dispenser. Here todayVolume is an int, while StationInfoBean's dispenser
     * record holds it as a double.
     */
    public static class WaterDispenserListBean implements Parcelable {

        private String alias;
        private int id;
        private String serialCode;
        private int status;

        private int todayVolume;
        private int operateMode;
        /**
         * Selection flag stored in the row itself. setChecked and isChecked use it, and it is
         * parceled as a byte with the other fields.
         */
        private boolean isChecked;

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public int getOperateMode() {
            return operateMode;
        }

        public void setOperateMode(int operateMode) {
            this.operateMode = operateMode;
        }

        public int getTodayVolume() {
            return todayVolume;
        }

        public void setTodayVolume(int todayVolume) {
            this.todayVolume = todayVolume;
        }

        public String getAlias() {
            return alias;
        }

        public void setAlias(String alias) {
            this.alias = alias;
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

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public static final Creator<WaterDispenserListBean> CREATOR = new Creator<WaterDispenserListBean>() {
            @Override
            public WaterDispenserListBean createFromParcel(Parcel in) {
                return new WaterDispenserListBean(in);
            }

            @Override
            public WaterDispenserListBean[] newArray(int size) {
                return new WaterDispenserListBean[size];
            }
        };

        /**
         * Debug text that lists all seven fields, including the checked flag.
         */
        @Override
        public String toString() {
            return "WaterDispenserListBean{" +
                    "alias='" + alias + '\'' +
                    ", id=" + id +
                    ", serialCode='" + serialCode + '\'' +
                    ", status=" + status +
                    ", todayVolume=" + todayVolume +
                    ", operateMode=" + operateMode +
                    ", isChecked=" + isChecked +
                    '}';
        }

        public WaterDispenserListBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.alias);
            dest.writeInt(this.id);
            dest.writeString(this.serialCode);
            dest.writeInt(this.status);
            dest.writeInt(this.todayVolume);
            dest.writeInt(this.operateMode);
            // true is written as 1 and false as 0. The reader below counts any nonzero byte as
            // true.
            dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        }

        /**
         * Reads the fields in exactly the writer's order: alias, id, serialCode, status,
         * todayVolume, operateMode, then the flag byte.
         */
        protected WaterDispenserListBean(Parcel in) {
            this.alias = in.readString();
            this.id = in.readInt();
            this.serialCode = in.readString();
            this.status = in.readInt();
            this.todayVolume = in.readInt();
            this.operateMode = in.readInt();
            this.isChecked = in.readByte() != 0;
        }
    }
}
