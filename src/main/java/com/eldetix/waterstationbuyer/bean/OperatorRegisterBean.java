/*
 * Declares a Parcelable with no fields: writeToParcel writes nothing and the Parcel constructor
 * reads nothing, so a round trip through a Parcel yields a fresh instance with no state.
 */
package com.eldetix.waterstationbuyer.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 验证码校验结果中的管家注册信息（CheckCodeBean 的 operator）
 */
public class OperatorRegisterBean implements Parcelable {

    public OperatorRegisterBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected OperatorRegisterBean(Parcel in) {
    }

    /**
     * CREATOR is the static entry the platform uses to rebuild instances and typed arrays of this
     * class from a Parcel.
     */
    public static final Creator<OperatorRegisterBean> CREATOR = new Creator<OperatorRegisterBean>() {
        @Override
        public OperatorRegisterBean createFromParcel(Parcel source) {
            return new OperatorRegisterBean(source);
        }

        @Override
        public OperatorRegisterBean[] newArray(int size) {
            return new OperatorRegisterBean[size];
        }
    };
}
