/*
 * Holds one answer record and makes it Parcelable so it can be passed between Android components;
 * fields are written and read in one fixed order.
 */
package com.eldetix.waterstationbuyer.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Describe: 答案信息
 */
public class AnswerBean implements Parcelable {
    // 用户用户id
    private int memberId;
    // 用户类型 1:申请人、2:参与者
    private int userType;
    // 题目编号
    private String questionSn;
    // 答题编号
    private String userAnswerSn;

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getQuestionSn() {
        return questionSn;
    }

    public void setQuestionSn(String questionSn) {
        this.questionSn = questionSn;
    }

    public String getUserAnswerSn() {
        return userAnswerSn;
    }

    public void setUserAnswerSn(String userAnswerSn) {
        this.userAnswerSn = userAnswerSn;
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are flattened into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order memberId, userType, questionSn, userAnswerSn must match the Parcel constructor
        // exactly, since a Parcel stores values by position, not by name.
        dest.writeInt(this.memberId);
        dest.writeInt(this.userType);
        dest.writeString(this.questionSn);
        dest.writeString(this.userAnswerSn);
    }

    /**
     * Empty constructor for building an instance before filling it through setters.
     */
    public AnswerBean() {
    }

    protected AnswerBean(Parcel in) {
        this.memberId = in.readInt();
        this.userType = in.readInt();
        this.questionSn = in.readString();
        this.userAnswerSn = in.readString();
    }

    /**
     * Android uses this static CREATOR to rebuild the object from a Parcel; newArray supplies
     * typed arrays of the given size.
     */
    public static final Parcelable.Creator<AnswerBean> CREATOR = new Parcelable.Creator<AnswerBean>() {
        @Override
        public AnswerBean createFromParcel(Parcel source) {
            return new AnswerBean(source);
        }

        @Override
        public AnswerBean[] newArray(int size) {
            return new AnswerBean[size];
        }
    };
}
