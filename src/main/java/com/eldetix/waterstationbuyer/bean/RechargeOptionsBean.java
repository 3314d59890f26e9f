/*
 * Holds a pointMoney amount and a list of entries, on top of the base result fields. Both levels
 * are Parcelable. The outer bean writes the base fields, then the typed list, then pointMoney, and
 * reads them back in that same order. Its entry type is a separate class from the one in
 * RechargeMoneyBean: it has fourteen fields instead of seventeen and lacks donateType,
 * donateBucket and isYearCard, so each bean must be rebuilt with its own CREATOR.
 */
package com.eldetix.waterstationbuyer.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RechargeOptionsBean extends BaseResultBean implements Parcelable {


    /**
     * Stays null until set or unparcelled. A null list survives the parcel round trip as null, and
     * an empty one as an empty list.
     */
    private List<ActivityListBean> activityList;
    private double pointMoney;

    public List<ActivityListBean> getActivityList() {
        return activityList;
    }

    public void setActivityList(List<ActivityListBean> activityList) {
        this.activityList = activityList;
    }


    public double getPointMoney() {
        return pointMoney;
    }

    public void setPointMoney(double pointMoney) {
        this.pointMoney = pointMoney;
    }

    /**
     * Leaves activityList null and pointMoney at 0.0 until the setters run.
     */
    public RechargeOptionsBean() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass fields go first so that super(in) in the Parcel constructor finds them at the
        // start.
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.activityList);
        dest.writeDouble(this.pointMoney);
    }

    /**
     * Reads back in write order: base fields, then the list through this class's nested CREATOR,
     * then pointMoney. Reading pointMoney before the list would shift every value after the base
     * fields.
     */
    protected RechargeOptionsBean(Parcel in) {
        super(in);
        // ActivityListBean here resolves to RechargeOptionsBean.ActivityListBean, the
        // fourteen-value layout, not the class of the same name in RechargeMoneyBean.
        this.activityList = in.createTypedArrayList(ActivityListBean.CREATOR);
        this.pointMoney = in.readDouble();
    }

    public static final Creator<RechargeOptionsBean> CREATOR = new Creator<RechargeOptionsBean>() {
        @Override
        public RechargeOptionsBean createFromParcel(Parcel source) {
            return new RechargeOptionsBean(source);
        }

        @Override
        public RechargeOptionsBean[] newArray(int size) {
            return new RechargeOptionsBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Entry bean whose parcel layout has fourteen values, with activityType and slogan directly
     * after the selection byte.
     */
    public static class ActivityListBean implements Parcelable {
        private double donateMoney;
        private int enableAppb;
        private int enableAppc;
        private long endAt;
        private int id;
        private String imagePath;
        private double money;
        private String name;
        private long startAt;
        private int status;
        private int usageAmount;
        private boolean isSelected;
        private int activityType;

        public int getActivityType() {
            return activityType;
        }

        public void setActivityType(int activityType) {
            this.activityType = activityType;
        }

        public String getSlogan() {
            return slogan;
        }

        public void setSlogan(String slogan) {
            this.slogan = slogan;
        }

        /**
         * Declared below its accessors, but it is still the last value written and read in the
         * parcel.
         */
        private String slogan;

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public double getDonateMoney() {
            return donateMoney;
        }

        public void setDonateMoney(double donateMoney) {
            this.donateMoney = donateMoney;
        }

        public int getEnableAppb() {
            return enableAppb;
        }

        public void setEnableAppb(int enableAppb) {
            this.enableAppb = enableAppb;
        }

        public int getEnableAppc() {
            return enableAppc;
        }

        public void setEnableAppc(int enableAppc) {
            this.enableAppc = enableAppc;
        }

        public long getEndAt() {
            return endAt;
        }

        public void setEndAt(long endAt) {
            this.endAt = endAt;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getImagePath() {
            return imagePath;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public long getStartAt() {
            return startAt;
        }

        public void setStartAt(long startAt) {
            this.startAt = startAt;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getUsageAmount() {
            return usageAmount;
        }

        public void setUsageAmount(int usageAmount) {
            this.usageAmount = usageAmount;
        }

        public ActivityListBean() {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Each write here must match the read at the same position in the Parcel constructor.
            // Moving or inserting one value shifts every read after it.
            dest.writeDouble(this.donateMoney);
            dest.writeInt(this.enableAppb);
            dest.writeInt(this.enableAppc);
            dest.writeLong(this.endAt);
            dest.writeInt(this.id);
            dest.writeString(this.imagePath);
            dest.writeDouble(this.money);
            dest.writeString(this.name);
            dest.writeLong(this.startAt);
            dest.writeInt(this.status);
            dest.writeInt(this.usageAmount);
            // The flag travels as one byte, 1 or 0, and is read back as true for any non-zero
            // byte.
            dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
            dest.writeInt(this.activityType);
            dest.writeString(this.slogan);
        }

        /**
         * Reads the fourteen values back in exactly the order writeToParcel wrote them. Null
         * strings come back as null.
         */
        protected ActivityListBean(Parcel in) {
            this.donateMoney = in.readDouble();
            this.enableAppb = in.readInt();
            this.enableAppc = in.readInt();
            this.endAt = in.readLong();
            this.id = in.readInt();
            this.imagePath = in.readString();
            this.money = in.readDouble();
            this.name = in.readString();
            this.startAt = in.readLong();
            this.status = in.readInt();
            this.usageAmount = in.readInt();
            this.isSelected = in.readByte() != 0;
            this.activityType = in.readInt();
            this.slogan = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Used by createTypedArrayList when the outer bean is unparcelled.
         */
        public static final Creator<ActivityListBean> CREATOR = new Creator<ActivityListBean>() {
            @Override
            public ActivityListBean createFromParcel(Parcel source) {
                return new ActivityListBean(source);
            }

            @Override
            public ActivityListBean[] newArray(int size) {
                return new ActivityListBean[size];
            }
        };
    }
}
