/*
 * Carries a list of entries, each with an amount, a description, an id, a selection flag and point
 * settings. The outer bean parcels only its list, using the generic writeList, and the Parcel
 * constructor reads it into a fresh ArrayList with the entry class's loader. Each entry parcels
 * its six fields in a fixed order and sends the selection flag as one byte. The selection flag can
 * be changed through setSelected, so an entry's state may differ from what was received.
 */
package com.eldetix.waterstationbuyer.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class VolumeBean extends BaseResultBean implements Parcelable {

    private List<FetchVolumeListBean> fetchVolumeList;

    public List<FetchVolumeListBean> getFetchVolumeList() {
        return fetchVolumeList;
    }

    public void setFetchVolumeList(List<FetchVolumeListBean> fetchVolumeList) {
        this.fetchVolumeList = fetchVolumeList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the list is written here, and the Parcel constructor reads nothing else, so the two
        // sides stay in step. writeList records each entry's class name so that readList can find
        // FetchVolumeListBean's CREATOR.
        dest.writeList(this.fetchVolumeList);
    }

    public VolumeBean() {
    }

    protected VolumeBean(Parcel in) {
        // readList appends to the list it is given, so a new empty list is created first. A list
        // written as null comes back empty rather than null.
        this.fetchVolumeList = new ArrayList<FetchVolumeListBean>();
        in.readList(this.fetchVolumeList, FetchVolumeListBean.class.getClassLoader());
    }

    public static final Creator<VolumeBean> CREATOR = new Creator<VolumeBean>() {
        @Override
        public VolumeBean createFromParcel(Parcel source) {
            return new VolumeBean(source);
        }

        @Override
        public VolumeBean[] newArray(int size) {
            return new VolumeBean[size];
        }
    };

    /**
     * One entry of the list. Its fields are set through the constructor or the setters, and the
     * Parcel constructor restores them in the order they were written.
     */
    public static class FetchVolumeListBean implements Parcelable {
        /**
         * amount : 100
         * description : 会员余额赠送
         */

        private double amount;
        private String description;

        private int volumeId;// 券的编号

        private boolean isSelected;// 当前券是否被选中

        private int isPoint;//是否有积分赠送,有：1 ,无：0

        private int payPoint;//amount大于此数值赠送积分

        public FetchVolumeListBean(double amount, String description, int volumeId, boolean isSelected, int isPoint, int payPoint) {
            this.amount = amount;
            this.description = description;
            this.volumeId = volumeId;
            this.isSelected = isSelected;
            this.isPoint = isPoint;
            this.payPoint = payPoint;
        }

        /**
         * Reads mirror writeToParcel in this order: amount, description, volumeId, the selection
         * byte, isPoint, payPoint.
         */
        protected FetchVolumeListBean(Parcel in) {
            this.amount = in.readDouble();
            this.description = in.readString();
            this.volumeId = in.readInt();
            // Any non-zero byte counts as selected. writeToParcel sends 1 for true and 0 for
            // false, so a selected entry writes 1 and reads back as true.
            this.isSelected = in.readByte() != 0;
            this.isPoint = in.readInt();
            this.payPoint = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeDouble(this.amount);
            dest.writeString(this.description);
            dest.writeInt(this.volumeId);
            // The flag travels as a single byte, 1 or 0, in the fourth position.
            dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
            dest.writeInt(this.isPoint);
            dest.writeInt(this.payPoint);
        }

        public int getPayPoint() {
            return payPoint;
        }

        public void setPayPoint(int payPoint) {
            this.payPoint = payPoint;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getVolumeId() {
            return volumeId;
        }

        public void setVolumeId(int volumeId) {
            this.volumeId = volumeId;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public int getIsPoint() {
            return isPoint;
        }

        public void setIsPoint(int isPoint) {
            this.isPoint = isPoint;
        }

        @Override
        public String toString() {
            // Prints all six fields of the entry. A null description shows as 'null'.
            return "FetchVolumeListBean{" +
                    "amount=" + amount +
                    ", description='" + description + '\'' +
                    ", volumeId=" + volumeId +
                    ", isSelected=" + isSelected +
                    ", isPoint=" + isPoint +
                    ", payPoint=" + payPoint +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<FetchVolumeListBean> CREATOR = new Creator<FetchVolumeListBean>() {
            @Override
            public FetchVolumeListBean createFromParcel(Parcel source) {
                return new FetchVolumeListBean(source);
            }

            @Override
            public FetchVolumeListBean[] newArray(int size) {
                return new FetchVolumeListBean[size];
            }
        };
    }
}
