/*
 * Carries points earned and current points on top of BaseResultBean, and implements Parcelable.
 * writeToParcel writes the two ints in order, and the protected Parcel constructor, reached
 * through CREATOR, reads them back in the same order.
 */
package com.eldetix.waterstationbuyer.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class IntegralBean extends BaseResultBean implements Parcelable {
    /**
     * earnPoints : 0
     * points : 200
     */

    private int earnPoints; // 获得积分,
    /**
     * This is 0 until set by a setter or read from a parcel.
     */
    private int points; // 当前积分,



    public int getEarnPoints() {
        return earnPoints;
    }

    public void setEarnPoints(int earnPoints) {
        this.earnPoints = earnPoints;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }



    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * earnPoints goes first, then points; the Parcel constructor reads them in that same order, so
     * swapping either side would exchange the two values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.earnPoints);
        dest.writeInt(this.points);
    }

    /**
     * Builds an empty bean with both counts at 0.
     */
    public IntegralBean() {
    }

    protected IntegralBean(Parcel in) {
        this.earnPoints = in.readInt();
        this.points = in.readInt();
    }

    /**
     * Android finds this field by name; createFromParcel delegates to the protected constructor.
     */
    public static final Parcelable.Creator<IntegralBean> CREATOR = new Parcelable.Creator<IntegralBean>() {
        @Override
        public IntegralBean createFromParcel(Parcel source) {
            return new IntegralBean(source);
        }

        @Override
        public IntegralBean[] newArray(int size) {
            return new IntegralBean[size];
        }
    };
}
