/*
 * Holds an exam code and an organization name and passes them through an Android Parcel as two
 * strings, written by writeToParcel and read back by the Parcel constructor in the same order.
 */
package com.eldetix.waterstationbuyer.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ExamCodeBean implements Parcelable {

    private String examCode;
    private String organizeName;

    public String getExamCode() {
        return examCode;
    }

    public void setExamCode(String examCode) {
        this.examCode = examCode;
    }

    public String getOrganizeName() {
        return organizeName;
    }

    public void setOrganizeName(String organizeName) {
        this.organizeName = organizeName;
    }

    public ExamCodeBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // examCode must stay first and organizeName second on both sides; if only one side were
        // reordered, each field would receive the other's value after a round trip.
        dest.writeString(this.examCode);
        dest.writeString(this.organizeName);
    }

    protected ExamCodeBean(Parcel in) {
        this.examCode = in.readString();
        this.organizeName = in.readString();
    }

    /**
     * Android looks up this static field by name to create instances and arrays when unparceling.
     */
    public static final Parcelable.Creator<ExamCodeBean> CREATOR = new Parcelable.Creator<ExamCodeBean>() {
        @Override
        public ExamCodeBean createFromParcel(Parcel source) {
            return new ExamCodeBean(source);
        }

        @Override
        public ExamCodeBean[] newArray(int size) {
            return new ExamCodeBean[size];
        }
    };
}
