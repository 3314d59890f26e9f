/*
 * Pairs a points cost with a money value and a checked flag, and implements Parcelable. All three
 * fields travel through the parcel in the order int, double, byte. The protected Parcel
 * constructor reached through CREATOR reads them back in the same order.
 */
package com.eldetix.waterstationbuyer.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class IntegralExchangeBean implements Parcelable{

    /**
     * points : 10
     * money : 1
     */

    private int points;
    /**
     * Money is a double, so it is subject to binary rounding; format it before display.
     */
    private double money;
    /**
     * This is not in the sample data; it defaults to false and changes only through setChecked or
     * the parcel.
     */
    private boolean checked;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public IntegralExchangeBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.points);
        dest.writeDouble(this.money);
        // The boolean is stored as a single byte, 1 for true and 0 for false.
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
    }

    protected IntegralExchangeBean(Parcel in) {
        this.points = in.readInt();
        this.money = in.readDouble();
        // Any nonzero byte reads as true, which matches the 1 written for true.
        this.checked = in.readByte() != 0;
    }

    /**
     * Android finds this by name to rebuild instances; newArray returns a null-filled array.
     */
    public static final Creator<IntegralExchangeBean> CREATOR = new Creator<IntegralExchangeBean>() {
        @Override
        public IntegralExchangeBean createFromParcel(Parcel source) {
            return new IntegralExchangeBean(source);
        }

        @Override
        public IntegralExchangeBean[] newArray(int size) {
            return new IntegralExchangeBean[size];
        }
    };
}
