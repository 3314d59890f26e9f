/*
 * Carries three counters from a result (unread messages, pending tasks and total messages) on top
 * of the base result fields. It declares no implements clause of its own, but it overrides the
 * writeToParcel it inherits from BaseResultBean and supplies its own CREATOR.
 */
package com.eldetix.waterstationbuyer.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UntreatedMsgAndTaskNumberBean extends BaseResultBean {
    private int unReadNum;//未读消息数

    private int unBackLog;//待办任务数

    private int messageTotalNum;//消息总数

    public int getUnReadNum() {
        return unReadNum;
    }

    public void setUnReadNum(int unReadNum) {
        this.unReadNum = unReadNum;
    }

    public int getUnBackLog() {
        return unBackLog;
    }

    public void setUnBackLog(int unBackLog) {
        this.unBackLog = unBackLog;
    }

    public int getMessageTotalNum() {
        return messageTotalNum;
    }

    public void setMessageTotalNum(int messageTotalNum) {
        this.messageTotalNum = messageTotalNum;
    }

    public UntreatedMsgAndTaskNumberBean(boolean success, String message, int code) {
        super(success, message, code);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The three ints follow the base fields in the order unread, pending, total. The Parcel
        // constructor reads them in that same order, so swapping any two writes here swaps their
        // values on the receiving side.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.unReadNum);
        dest.writeInt(this.unBackLog);
        dest.writeInt(this.messageTotalNum);
    }

    protected UntreatedMsgAndTaskNumberBean(Parcel in) {
        super(in);
        this.unReadNum = in.readInt();
        this.unBackLog = in.readInt();
        this.messageTotalNum = in.readInt();
    }

    public static final Parcelable.Creator<UntreatedMsgAndTaskNumberBean> CREATOR = new Parcelable.Creator<UntreatedMsgAndTaskNumberBean>() {
        @Override
        public UntreatedMsgAndTaskNumberBean createFromParcel(Parcel source) {
            return new UntreatedMsgAndTaskNumberBean(source);
        }

        @Override
        public UntreatedMsgAndTaskNumberBean[] newArray(int size) {
            return new UntreatedMsgAndTaskNumberBean[size];
        }
    };
}
