/*
 * Result listing filter-change records, each record holding a filter package name, an average
 * change period, a cumulative count, a last reset time and a level. The outer bean parcels the
 * base fields and then the record list as a typed list, and each nested record parcels its own
 * five fields. Reading goes through CREATOR into the protected Parcel constructors, which must
 * follow the write order at both levels.
 */
package com.eldetix.waterstationbuyer.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ChangeFilterRecordBean extends BaseResultBean implements Parcelable{

    private List<ApplListBean> applList;

    public List<ApplListBean> getApplList() {
        return applList;
    }

    public void setApplList(List<ApplListBean> applList) {
        this.applList = applList;
    }

    public static class ApplListBean implements Parcelable {

        private String filterPackageName;


        private double averageChangePeriod;
        private int grandTotalTimes;
        private String lastResetAt;
        private int level;

        /**
         * Reads filterPackageName last because writeToParcel writes it last, even though it is
         * declared first; declaration order has no bearing on the parcel layout.
         */
        protected ApplListBean(Parcel in) {
            averageChangePeriod = in.readDouble();
            grandTotalTimes = in.readInt();
            lastResetAt = in.readString();
            level = in.readInt();
            filterPackageName = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeDouble(averageChangePeriod);
            dest.writeInt(grandTotalTimes);
            dest.writeString(lastResetAt);
            dest.writeInt(level);
            dest.writeString(filterPackageName);
        }

        public String getFilterPackageName() {
            return filterPackageName;
        }

        public void setFilterPackageName(String filterPackageName) {
            this.filterPackageName = filterPackageName;
        }

        public double getAverageChangePeriod() {
            return averageChangePeriod;
        }

        public void setAverageChangePeriod(double averageChangePeriod) {
            this.averageChangePeriod = averageChangePeriod;
        }

        public int getGrandTotalTimes() {
            return grandTotalTimes;
        }

        public void setGrandTotalTimes(int grandTotalTimes) {
            this.grandTotalTimes = grandTotalTimes;
        }

        public String getLastResetAt() {
            return lastResetAt;
        }

        public void setLastResetAt(String lastResetAt) {
            this.lastResetAt = lastResetAt;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        /**
         * Public no-arg constructor for building records in code; all numbers start at 0 and the
         * strings at null.
         */
        public ApplListBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ApplListBean> CREATOR = new Creator<ApplListBean>() {
            @Override
            public ApplListBean createFromParcel(Parcel in) {
                return new ApplListBean(in);
            }

            @Override
            public ApplListBean[] newArray(int size) {
                return new ApplListBean[size];
            }
        };
    }

    /**
     * This is the only public outer constructor, and it requires success, message and code for the
     * base result.
     */
    public ChangeFilterRecordBean(boolean success, String message, int code) {
        super(success, message, code);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields come first since ChangeFilterRecordBean(Parcel) calls super(in) before
        // reading the list.
        super.writeToParcel(dest, flags);
        // writeTypedList stores each record without a class name, so only ApplListBean.CREATOR can
        // read them; a null list is written as length -1 and read back as null.
        dest.writeTypedList(this.applList);
    }

    protected ChangeFilterRecordBean(Parcel in) {
        super(in);
        this.applList = in.createTypedArrayList(ApplListBean.CREATOR);
    }

    /**
     * Used by the platform to rebuild the outer bean; newArray backs typed array reads.
     */
    public static final Creator<ChangeFilterRecordBean> CREATOR = new Creator<ChangeFilterRecordBean>() {
        @Override
        public ChangeFilterRecordBean createFromParcel(Parcel source) {
            return new ChangeFilterRecordBean(source);
        }

        @Override
        public ChangeFilterRecordBean[] newArray(int size) {
            return new ChangeFilterRecordBean[size];
        }
    };
}
