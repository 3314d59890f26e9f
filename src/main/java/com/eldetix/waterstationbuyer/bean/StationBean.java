/*
 * Holds the base result fields and a list of WaterDispenserListBean entries. Each entry carries an
 * alias, an id, a serial code and six other int values. Both levels are Parcelable. The outer bean
 * writes the base fields and then the typed list. Each entry writes its nine values in one fixed
 * order that its Parcel constructor reads back in the same order. An entry's toString prints all
 * nine values.
 */
package com.eldetix.waterstationbuyer.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class StationBean extends BaseResultBean implements Parcelable {

    /**
     * Stays null until set or unparcelled. A null list is written as -1 and read back as null.
     */
    private List<WaterDispenserListBean> waterDispenserList;

    /**
     * Passes the result values to the base class and leaves waterDispenserList null until it is
     * set.
     */
    public StationBean(boolean success, String message, int code) {
        super(success, message, code);
    }

    public List<WaterDispenserListBean> getWaterDispenserList() {
        return waterDispenserList;
    }

    public void setWaterDispenserList(List<WaterDispenserListBean> waterDispenserList) {
        this.waterDispenserList = waterDispenserList;
    }




    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first so that super(in) in the Parcel constructor reads them from the
        // start of the parcel.
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.waterDispenserList);
    }

    /**
     * Reads the base fields, then the list through the entry CREATOR. This order must match
     * writeToParcel.
     */
    protected StationBean(Parcel in) {
        super(in);
        this.waterDispenserList = in.createTypedArrayList(WaterDispenserListBean.CREATOR);
    }

    public static final Creator<StationBean> CREATOR = new Creator<StationBean>() {
        @Override
        public StationBean createFromParcel(Parcel source) {
            return new StationBean(source);
        }

        @Override
        public StationBean[] newArray(int size) {
            return new StationBean[size];
        }
    };

    /**
     * Nine fields: two strings and seven ints. Flag-like values such as showFilterApply and
     * isNeedAgree are kept as plain ints, and no value range is enforced here.
     */
    public static class WaterDispenserListBean implements Parcelable {

        private String alias;
        private int id;
        private String serialCode;
        private int status;
        private int todayVolume;
        private int operateMode;
        private int showFilterApply;
        private int hasAooly;
        private int isNeedAgree;

        public int getShowFilterApply() {
            return showFilterApply;
        }

        public void setShowFilterApply(int showFilterApply) {
            this.showFilterApply = showFilterApply;
        }

        public int getIsNeedAgree() {
            return isNeedAgree;
        }

        public void setIsNeedAgree(int isNeedAgree) {
            this.isNeedAgree = isNeedAgree;
        }

        public int getOperateMode() {
            return operateMode;
        }

        public void setOperateMode(int operateMode) {
            this.operateMode = operateMode;
        }

        public int getHasAooly() {
            return hasAooly;
        }

        public void setHasAooly(int hasAooly) {
            this.hasAooly = hasAooly;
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

        /**
         * Lists all nine fields, so a logged entry shows every value that is parcelled.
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
                    ", showFilterApply=" + showFilterApply +
                    ", hasAooly=" + hasAooly +
                    ", isNeedAgree=" + isNeedAgree +
                    '}';
        }

        public WaterDispenserListBean() {
        }


        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Positional layout: alias, id, serialCode, status, todayVolume, operateMode,
            // showFilterApply, hasAooly, isNeedAgree. A new field must be added at the same place
            // in the Parcel constructor, or every later read shifts.
            dest.writeString(this.alias);
            dest.writeInt(this.id);
            dest.writeString(this.serialCode);
            dest.writeInt(this.status);
            dest.writeInt(this.todayVolume);
            dest.writeInt(this.operateMode);
            dest.writeInt(this.showFilterApply);
            dest.writeInt(this.hasAooly);
            dest.writeInt(this.isNeedAgree);
        }

        /**
         * Reads the nine values in write order. A null alias or serialCode comes back as null.
         */
        protected WaterDispenserListBean(Parcel in) {
            this.alias = in.readString();
            this.id = in.readInt();
            this.serialCode = in.readString();
            this.status = in.readInt();
            this.todayVolume = in.readInt();
            this.operateMode = in.readInt();
            this.showFilterApply = in.readInt();
            this.hasAooly = in.readInt();
            this.isNeedAgree = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Used by createTypedArrayList in StationBean(Parcel) to rebuild each entry.
         */
        public static final Creator<WaterDispenserListBean> CREATOR = new Creator<WaterDispenserListBean>() {
            @Override
            public WaterDispenserListBean createFromParcel(Parcel source) {
                return new WaterDispenserListBean(source);
            }

            @Override
            public WaterDispenserListBean[] newArray(int size) {
                return new WaterDispenserListBean[size];
            }
        };


    }
}
