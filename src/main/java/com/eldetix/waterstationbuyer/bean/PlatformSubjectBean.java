/*
 * Holds two names, subjectName and organizeName, and can be passed through a Parcel. It has no
 * base class, so the parcel holds just these two strings, written and read in the same order.
 */
package com.eldetix.waterstationbuyer.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PlatformSubjectBean implements Parcelable{

    private String subjectName;
    private String organizeName;


    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getOrganizeName() {
        return organizeName;
    }

    public void setOrganizeName(String organizeName) {
        this.organizeName = organizeName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // subjectName must stay first. The Parcel constructor reads the first string into
        // subjectName and the second into organizeName, so swapping only one side would swap the
        // two values.
        dest.writeString(this.subjectName);
        dest.writeString(this.organizeName);
    }

    public PlatformSubjectBean() {
    }

    /**
     * A null field is written as a null string and comes back as null.
     */
    protected PlatformSubjectBean(Parcel in) {
        this.subjectName = in.readString();
        this.organizeName = in.readString();
    }

    public static final Creator<PlatformSubjectBean> CREATOR = new Creator<PlatformSubjectBean>() {
        @Override
        public PlatformSubjectBean createFromParcel(Parcel source) {
            return new PlatformSubjectBean(source);
        }

        @Override
        public PlatformSubjectBean[] newArray(int size) {
            return new PlatformSubjectBean[size];
        }
    };
}
