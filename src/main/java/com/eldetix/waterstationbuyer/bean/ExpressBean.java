/*
 * Extends the status values of BaseResultBean with one DataBean holding three strings, and lets
 * both levels travel through an Android Parcel. The outer writeToParcel has BaseResultBean write
 * its part first and then appends the DataBean. The Parcel constructor reads them back in the same
 * order, starting with super(in). DataBean writes and reads its own three strings, so a change at
 * either level must update that level's writer and reader together.
 */
package com.eldetix.waterstationbuyer.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ExpressBean extends BaseResultBean {

    private DataBean data;

    public ExpressBean(boolean success, String msg, int result) {
        super(success, msg, result);
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay before the data write, since the Parcel constructor calls super(in) before
        // reading data and both sides move through one shared parcel position.
        super.writeToParcel(dest, flags);
        // writeParcelable records the DataBean class name ahead of its fields, and a null data is
        // written as a null marker and read back as null.
        dest.writeParcelable(this.data, flags);
    }

    protected ExpressBean(Parcel in) {
        super(in);
        // The class loader resolves the class name that writeParcelable stored.
        this.data = in.readParcelable(DataBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<ExpressBean> CREATOR = new Parcelable.Creator<ExpressBean>() {
        @Override
        public ExpressBean createFromParcel(Parcel source) {
            return new ExpressBean(source);
        }

        @Override
        public ExpressBean[] newArray(int size) {
            return new ExpressBean[size];
        }
    };

    /**
     * Its parcel layout is three strings in declaration order: context, exTime, expressSn.
     */
    public static class DataBean implements Parcelable {

        private String context;
        private String exTime;
        private String expressSn;

        public String getContext() {
            return context;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public String getExTime() {
            return exTime;
        }

        public void setExTime(String exTime) {
            this.exTime = exTime;
        }

        public String getExpressSn() {
            return expressSn;
        }

        public void setExpressSn(String expressSn) {
            this.expressSn = expressSn;
        }

        public DataBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.context);
            dest.writeString(this.exTime);
            dest.writeString(this.expressSn);
        }

        /**
         * Reads the strings in the order writeToParcel wrote them; a string written as null comes
         * back as null.
         */
        protected DataBean(Parcel in) {
            this.context = in.readString();
            this.exTime = in.readString();
            this.expressSn = in.readString();
        }

        public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}
