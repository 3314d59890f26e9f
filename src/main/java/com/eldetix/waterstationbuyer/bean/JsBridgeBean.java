/*
 * Wraps a single method string as a Parcelable. writeToParcel writes it, and the protected Parcel
 * constructor, reached through CREATOR, reads it back.
 */
package com.eldetix.waterstationbuyer.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 水站收益提现跳转落地页的返回
 */
public class JsBridgeBean implements Parcelable{
    /**
     * This may be null; writeString and readString carry null through unchanged.
     */
    String method;

    /**
     * This is the only constructor, so code outside the package and its subclasses obtains
     * instances through CREATOR.createFromParcel.
     */
    protected JsBridgeBean(Parcel in) {
        method = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(method);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by name; newArray returns an array of nulls of the given size.
     */
    public static final Creator<JsBridgeBean> CREATOR = new Creator<JsBridgeBean>() {
        @Override
        public JsBridgeBean createFromParcel(Parcel in) {
            return new JsBridgeBean(in);
        }

        @Override
        public JsBridgeBean[] newArray(int size) {
            return new JsBridgeBean[size];
        }
    };
}
