/*
 * Result adding one int year-card flag to the base fields and passing it as a Parcelable; the base
 * fields are written first, then the flag.
 */
package com.eldetix.waterstationbuyer.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CardTypeBean extends BaseResultBean implements Parcelable {
    private int isYearCard;

    public int getIsYearCard() {
        return isYearCard;
    }

    public void setIsYearCard(int isYearCard) {
        this.isYearCard = isYearCard;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.isYearCard);
    }

    /**
     * The only constructor reads from a Parcel, so outside this package and subclasses instances
     * come from CREATOR. super(in) must run before the int read to stay in step with
     * writeToParcel.
     */
    protected CardTypeBean(Parcel in) {
        super(in);
        this.isYearCard = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CardTypeBean> CREATOR = new Parcelable.Creator<CardTypeBean>() {
        @Override
        public CardTypeBean createFromParcel(Parcel source) {
            return new CardTypeBean(source);
        }

        @Override
        public CardTypeBean[] newArray(int size) {
            return new CardTypeBean[size];
        }
    };
}
