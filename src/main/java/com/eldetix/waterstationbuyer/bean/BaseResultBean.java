package com.eldetix.waterstationbuyer.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Common part of every backend answer: {"success": true, "msg": "...", "error": 0, ...}.
 * Gson fills the three fields by name, so they keep the backend's names. error holds the failure
 * code; 301, 302 and 309 mean the login has expired (see RrsDisposableSubscriber).
 * Subclasses parcel these three fields first, through super.writeToParcel and super(in).
 */
public class BaseResultBean implements Parcelable {

    private boolean success;
    private String msg;
    private int error;

    public BaseResultBean() {
    }

    public BaseResultBean(boolean success, String msg, int error) {
        this.success = success;
        this.msg = msg;
        this.error = error;
    }

    protected BaseResultBean(Parcel in) {
        this.success = in.readByte() != 0;
        this.msg = in.readString();
        this.error = in.readInt();
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
        dest.writeString(this.msg);
        dest.writeInt(this.error);
    }

    public static final Creator<BaseResultBean> CREATOR = new Creator<BaseResultBean>() {
        @Override
        public BaseResultBean createFromParcel(Parcel source) {
            return new BaseResultBean(source);
        }

        @Override
        public BaseResultBean[] newArray(int size) {
            return new BaseResultBean[size];
        }
    };

    @Override
    public String toString() {
        return "BaseResultBean{" +
                "success=" + success +
                ", msg='" + msg + '\'' +
                ", error=" + error +
                '}';
    }
}
