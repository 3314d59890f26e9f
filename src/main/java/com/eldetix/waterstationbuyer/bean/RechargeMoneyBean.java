/*
 * Holds a result with a wallet balance and a list of entries, on top of the base result fields.
 * Both this bean and each nested ActivityListBean can be flattened into an Android Parcel and
 * rebuilt from one, so they can pass through Intents or Bundles. Reading and writing share one
 * strict order. The superclass fields come first, then the typed list, then the balance. Each
 * entry writes its seventeen fields in a fixed sequence, and its Parcel constructor reads them
 * back in that same sequence. A new field must be added at the same position in both writeToParcel
 * and the Parcel constructor.
 */
package com.eldetix.waterstationbuyer.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RechargeMoneyBean extends BaseResultBean implements Parcelable {

    /**
     * Stays null until setActivityList runs or the bean is rebuilt from a Parcel. A null list
     * survives the round trip as null, because writeTypedList records a length of -1 and
     * createTypedArrayList turns that back into null.
     */
    private List<ActivityListBean> activityList;
    private double walletBalance;


    /**
     * Passes the three result values to the base class. activityList stays null and walletBalance
     * stays 0.0 until they are set.
     */
    public RechargeMoneyBean(boolean success, String message, int code) {
        super(success, message, code);
    }

    public List<ActivityListBean> getActivityList() {
        return activityList;
    }

    public void setActivityList(List<ActivityListBean> activityList) {
        this.activityList = activityList;
    }

    public double getWalletBalance() {
        return walletBalance;
    }

    public void setWalletBalance(double walletBalance) {
        this.walletBalance = walletBalance;
    }


    /**
     * One list entry. isSelected is parcelled along with the other values, so a selection made on
     * screen survives being passed between components.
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
        private int donateType;
        private int donateBucket;
        private int isYearCard;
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
         * Declared after its accessors, but it is still the last value written and read in the
         * parcel sequence.
         */
        private String slogan;

        public int getIsYearCard() {
            return isYearCard;
        }

        public void setIsYearCard(int isYearCard) {
            this.isYearCard = isYearCard;
        }

        public int getDonateType() {
            return donateType;
        }

        public void setDonateType(int donateType) {
            this.donateType = donateType;
        }

        public int getDonateBucket() {
            return donateBucket;
        }

        public void setDonateBucket(int donateBucket) {
            this.donateBucket = donateBucket;
        }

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
            // Order matters because the Parcel constructor reads these values back by position, so
            // each write must line up with the read at the same position. This layout differs from
            // the nested entry in RechargeOptionsBean, which has no donateType, donateBucket or
            // isYearCard, so neither can read the other's parcels.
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
            // The flag goes out as one byte, 1 for true and 0 for false. The reader treats any
            // non-zero byte as true.
            dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
            dest.writeInt(this.donateType);
            dest.writeInt(this.donateBucket);
            dest.writeInt(this.isYearCard);
            dest.writeInt(this.activityType);
            dest.writeString(this.slogan);
        }

        /**
         * Rebuilds an entry by reading the values in exactly the order writeToParcel wrote them. A
         * null imagePath, name or slogan comes back as null.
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
            this.donateType = in.readInt();
            this.donateBucket = in.readInt();
            this.isYearCard = in.readInt();
            this.activityType = in.readInt();
            this.slogan = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The outer bean's Parcel constructor passes this to createTypedArrayList to rebuild each
         * list entry.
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields are written first so that the superclass Parcel constructor, which runs
        // first in RechargeMoneyBean(Parcel), reads them from the start of the parcel.
        super.writeToParcel(dest, flags);
        // Writes the element count followed by each entry's own writeToParcel output. A null list
        // is written as count -1.
        dest.writeTypedList(this.activityList);
        dest.writeDouble(this.walletBalance);
    }

    /**
     * Mirrors writeToParcel: base fields, then the list, then the balance. For example, an empty
     * list is written as count 0 and read back as an empty ArrayList, not null.
     */
    protected RechargeMoneyBean(Parcel in) {
        super(in);
        this.activityList = in.createTypedArrayList(ActivityListBean.CREATOR);
        this.walletBalance = in.readDouble();
    }

    /**
     * Lets Android unparcel the outer bean from Intents and Bundles.
     */
    public static final Creator<RechargeMoneyBean> CREATOR = new Creator<RechargeMoneyBean>() {
        @Override
        public RechargeMoneyBean createFromParcel(Parcel source) {
            return new RechargeMoneyBean(source);
        }

        @Override
        public RechargeMoneyBean[] newArray(int size) {
            return new RechargeMoneyBean[size];
        }
    };

}
