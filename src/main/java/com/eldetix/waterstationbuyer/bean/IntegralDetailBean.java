/*
 * Holds one points-change record as a Parcelable: an update time as a long, a description, a
 * signed point value and a change type. writeToParcel writes the four fields in the order long,
 * string, int, int. The protected Parcel constructor reached through CREATOR reads them back in
 * that exact order.
 */
package com.eldetix.waterstationbuyer.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class IntegralDetailBean implements Parcelable {
    /**
     * updatedAt : 1509266476793
     * description : 兑换礼品
     * point : -500
     * changeType : 4
     */

    private long updatedAt;
    private String description;
    /**
     * This can be negative, as in the sample -500, so display code has to handle the sign rather
     * than assume a gain.
     */
    private int point;
    /**
     * A numeric code whose meanings are not defined in this class; it is 0 when unset.
     */
    private int changeType;

    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public int getChangeType() {
        return changeType;
    }

    public void setChangeType(int changeType) {
        this.changeType = changeType;
    }

    public IntegralDetailBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The types must line up with the reads at the Parcel constructor: readLong, readString,
     * readInt, readInt.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.updatedAt);
        dest.writeString(this.description);
        dest.writeInt(this.point);
        dest.writeInt(this.changeType);
    }

    /**
     * Reads fields in the same order writeToParcel wrote them; a null description survives the
     * round trip because readString returns null.
     */
    protected IntegralDetailBean(Parcel in) {
        this.updatedAt = in.readLong();
        this.description = in.readString();
        this.point = in.readInt();
        this.changeType = in.readInt();
    }

    /**
     * Android locates this by name; newArray returns an array of nulls of the given size.
     */
    public static final Parcelable.Creator<IntegralDetailBean> CREATOR = new Parcelable.Creator<IntegralDetailBean>() {
        @Override
        public IntegralDetailBean createFromParcel(Parcel source) {
            return new IntegralDetailBean(source);
        }

        @Override
        public IntegralDetailBean[] newArray(int size) {
            return new IntegralDetailBean[size];
        }
    };
}
