/*
 * Holds a page of messages: the base result fields, a total count and a list of MsgBean items, and
 * can be written to and read from a Parcel. writeToParcel and the Parcel constructor must use the
 * same order: base fields, then total, then the list.
 */
package com.eldetix.waterstationbuyer.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MsgResult extends BaseResultBean implements Parcelable {
    private int total;
    private List<MsgBean> data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<MsgBean> getData() {
        return data;
    }

    public void setData(List<MsgBean> data) {
        this.data = data;
    }

    public MsgResult(boolean status, String msg, int code) {
        super(status, msg, code);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.total);
        // A null list is written as a length of -1, and createTypedArrayList turns that back into
        // null.
        dest.writeTypedList(this.data);
    }

    protected MsgResult(Parcel in) {
        // super(in) reads the base fields first, which matches super.writeToParcel running before
        // total is written.
        super(in);
        this.total = in.readInt();
        this.data = in.createTypedArrayList(MsgBean.CREATOR);
    }

    public static final Parcelable.Creator<MsgResult> CREATOR = new Parcelable.Creator<MsgResult>() {
        @Override
        public MsgResult createFromParcel(Parcel source) {
            return new MsgResult(source);
        }

        @Override
        public MsgResult[] newArray(int size) {
            return new MsgResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
