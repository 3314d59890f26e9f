/*
 * Holds four lists of integer filter values, one list of chosen options per criterion. The
 * no-argument constructor starts with four empty lists, while the four-argument constructor keeps
 * the caller's lists by reference, so later edits on either side show through. The lists are
 * parceled one after another with the generic writeList and read back into new ArrayLists in the
 * same order.
 */
package com.eldetix.waterstationbuyer.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class VipConditionBean implements Parcelable {

    /**
     * isYearCard : 1
     * balanceType : 1
     * dayFetch : 1
     * yearCardStatus : 1
     */

    private List<Integer> isYearCard;
    private List<Integer> balanceType;
    private List<Integer> dayFetch;
    private List<Integer> yearCardStatus;

    /**
     * Empty lists here let callers add options right away without null checks.
     */
    public VipConditionBean() {
        this.isYearCard = new ArrayList<>();
        this.balanceType = new ArrayList<>();
        this.dayFetch = new ArrayList<>();
        this.yearCardStatus = new ArrayList<>();
    }

    public VipConditionBean(List<Integer> isYearCard, List<Integer> balanceType, List<Integer> dayFetch, List<Integer> yearCardStatus) {
        this.isYearCard = isYearCard;
        this.balanceType = balanceType;
        this.dayFetch = dayFetch;
        this.yearCardStatus = yearCardStatus;
    }

    public List<Integer> getIsYearCard() {
        return isYearCard;
    }

    public void setIsYearCard(List<Integer> isYearCard) {
        this.isYearCard = isYearCard;
    }

    public List<Integer> getBalanceType() {
        return balanceType;
    }

    public void setBalanceType(List<Integer> balanceType) {
        this.balanceType = balanceType;
    }

    public List<Integer> getDayFetch() {
        return dayFetch;
    }

    public void setDayFetch(List<Integer> dayFetch) {
        this.dayFetch = dayFetch;
    }

    public List<Integer> getYearCardStatus() {
        return yearCardStatus;
    }

    public void setYearCardStatus(List<Integer> yearCardStatus) {
        this.yearCardStatus = yearCardStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList stores each element as a tagged value, so the lists must hold only values
        // Parcel can write; Integer is one of them.
        dest.writeList(this.isYearCard);
        dest.writeList(this.balanceType);
        dest.writeList(this.dayFetch);
        dest.writeList(this.yearCardStatus);
    }

    protected VipConditionBean(Parcel in) {
        // A fresh list is made before each read because readList appends to an existing list. A
        // list written as null arrives as an empty list.
        this.isYearCard = new ArrayList<Integer>();
        in.readList(this.isYearCard, Integer.class.getClassLoader());
        this.balanceType = new ArrayList<Integer>();
        in.readList(this.balanceType, Integer.class.getClassLoader());
        this.dayFetch = new ArrayList<Integer>();
        in.readList(this.dayFetch, Integer.class.getClassLoader());
        this.yearCardStatus = new ArrayList<Integer>();
        in.readList(this.yearCardStatus, Integer.class.getClassLoader());
    }

    public static final Creator<VipConditionBean> CREATOR = new Creator<VipConditionBean>() {
        @Override
        public VipConditionBean createFromParcel(Parcel source) {
            return new VipConditionBean(source);
        }

        @Override
        public VipConditionBean[] newArray(int size) {
            return new VipConditionBean[size];
        }
    };
}
