/*
 * Carries the base result fields and a list of entries, where each entry holds three strings:
 * data, volume and weekDay. Both the outer bean and each entry are Parcelable. The outer bean
 * writes the base fields and then the typed list, and reads them back in that order, using the
 * entry CREATOR for each element. The outer class's only constructor takes a Parcel.
 */
package com.eldetix.waterstationbuyer.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SevenDayVolumeBean extends BaseResultBean implements Parcelable {


    private List<VolumeListBean> volumeList;

    /**
     * Reads the base fields through super(in) first, then the list. A list that was written as
     * null comes back as null.
     */
    protected SevenDayVolumeBean(Parcel in) {
        super(in);
        volumeList = in.createTypedArrayList(VolumeListBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Writes the element count followed by each entry. A null list is written as -1.
        dest.writeTypedList(volumeList);
    }

    public static final Creator<SevenDayVolumeBean> CREATOR = new Creator<SevenDayVolumeBean>() {
        @Override
        public SevenDayVolumeBean createFromParcel(Parcel in) {
            return new SevenDayVolumeBean(in);
        }

        @Override
        public SevenDayVolumeBean[] newArray(int size) {
            return new SevenDayVolumeBean[size];
        }
    };

    public List<VolumeListBean> getVolumeList() {
        return volumeList;
    }

    public void setVolumeList(List<VolumeListBean> volumeList) {
        this.volumeList = volumeList;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * volume is kept as a string rather than a number, so any arithmetic on it needs parsing by
     * the caller.
     */
    public static class VolumeListBean implements Parcelable {

        private String data;
        private String volume;
        private String weekDay;

        public String getWeekDay() {
            return weekDay;
        }

        public void setWeekDay(String weekDay) {
            this.weekDay = weekDay;
        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }

        public String getVolume() {
            return volume;
        }

        public void setVolume(String volume) {
            this.volume = volume;
        }

        public VolumeListBean() {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The parcel order here is data, volume, weekDay, which differs from the accessor
            // order. It must match the reads in the Parcel constructor below.
            dest.writeString(this.data);
            dest.writeString(this.volume);
            dest.writeString(this.weekDay);
        }

        protected VolumeListBean(Parcel in) {
            this.data = in.readString();
            this.volume = in.readString();
            this.weekDay = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<VolumeListBean> CREATOR = new Creator<VolumeListBean>() {
            @Override
            public VolumeListBean createFromParcel(Parcel source) {
                return new VolumeListBean(source);
            }

            @Override
            public VolumeListBean[] newArray(int size) {
                return new VolumeListBean[size];
            }
        };
    }
}
