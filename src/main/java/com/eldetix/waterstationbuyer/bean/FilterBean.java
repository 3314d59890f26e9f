/*
 * Carries a list of filter records on top of the base result and makes both parcelable.
 * writeToParcel writes the base part and then the record list. The Parcel constructor reads them
 * back in that same order and hands each element to RecordResultBean through its CREATOR. A public
 * no-argument constructor lets the bean be built empty and then filled through setRecordResult.
 */
package com.eldetix.waterstationbuyer.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FilterBean extends BaseResultBean implements Parcelable {
    /**
     * May be null; a null list survives a parcel round trip as null because writeTypedList marks
     * it with size -1.
     */
    private List<RecordResultBean> recordResult;

    public List<RecordResultBean> getRecordResult() {
        return recordResult;
    }

    public void setRecordResult(List<RecordResultBean> recordResult) {
        this.recordResult = recordResult;
    }

    public FilterBean() {
    }

    /**
     * One record of six numeric values, parcelled as long, double, int, double, int, double in
     * that order.
     */
    public static class RecordResultBean implements Parcelable {

        private long changeDate;
        private double end_volume;
        private int level;
        private double startVolume;
        private int status;
        private double threshold;

        public long getChangeDate() {
            return changeDate;
        }

        public void setChangeDate(long changeDate) {
            this.changeDate = changeDate;
        }

        public double getEnd_volume() {
            return end_volume;
        }

        public void setEnd_volume(double end_volume) {
            this.end_volume = end_volume;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public double getStartVolume() {
            return startVolume;
        }

        public void setStartVolume(double startVolume) {
            this.startVolume = startVolume;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public double getThreshold() {
            return threshold;
        }

        public void setThreshold(double threshold) {
            this.threshold = threshold;
        }

        /**
         * Empty record; every field is 0 until set.
         */
        public RecordResultBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This order matches the Parcel constructor below. Changing a field's type here
            // without changing its read call would misalign every later value.
            dest.writeLong(this.changeDate);
            dest.writeDouble(this.end_volume);
            dest.writeInt(this.level);
            dest.writeDouble(this.startVolume);
            dest.writeInt(this.status);
            dest.writeDouble(this.threshold);
        }

        protected RecordResultBean(Parcel in) {
            this.changeDate = in.readLong();
            this.end_volume = in.readDouble();
            this.level = in.readInt();
            this.startVolume = in.readDouble();
            this.status = in.readInt();
            this.threshold = in.readDouble();
        }

        public static final Parcelable.Creator<RecordResultBean> CREATOR = new Parcelable.Creator<RecordResultBean>() {
            @Override
            public RecordResultBean createFromParcel(Parcel source) {
                return new RecordResultBean(source);
            }

            @Override
            public RecordResultBean[] newArray(int size) {
                return new RecordResultBean[size];
            }
        };
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the base fields, matching the constructor, which calls super(in) first.
        dest.writeTypedList(this.recordResult);
    }

    protected FilterBean(Parcel in) {
        super(in);
        this.recordResult = in.createTypedArrayList(RecordResultBean.CREATOR);
    }

    /**
     * Lets Android recreate a FilterBean from a parcel; it delegates to the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<FilterBean> CREATOR = new Parcelable.Creator<FilterBean>() {
        @Override
        public FilterBean createFromParcel(Parcel source) {
            return new FilterBean(source);
        }

        @Override
        public FilterBean[] newArray(int size) {
            return new FilterBean[size];
        }
    };
}
