/*
 * Carries a certification record: learning time, operator name, score, serial number, a point
 * value and an exam flag, and passes it between components as a Parcelable. The long, three
 * strings and two ints are written and read in one shared order, with CREATOR as the platform's
 * entry point for rebuilding.
 */
package com.eldetix.waterstationbuyer.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CertificationBean implements Parcelable{

    // 学习时长
    private long learningTime;

    // 姓名
    private String operatorName;

    // 成绩
    private String score;

    // 证书编号
    private String serialNo;

    // 分值
    private int point;

    // 是否参加过考试
    private int ifExam;


    public int getIfExam() {
        return ifExam;
    }

    public void setIfExam(int ifExam) {
        this.ifExam = ifExam;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public long getLearningTime() {
        return learningTime;
    }

    public void setLearningTime(long learningTime) {
        this.learningTime = learningTime;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    /**
     * Score is kept as a string, unlike the int point value, so it is passed through without
     * numeric parsing.
     */
    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public CertificationBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // learningTime is written with writeLong, so the matching readLong is needed; reading it
        // as an int would consume four of its eight bytes and misalign the remaining fields.
        dest.writeLong(this.learningTime);
        dest.writeString(this.operatorName);
        dest.writeString(this.score);
        dest.writeString(this.serialNo);
        dest.writeInt(this.point);
        dest.writeInt(this.ifExam);
    }

    /**
     * Mirrors writeToParcel's order: long, string, string, string, int, int.
     */
    protected CertificationBean(Parcel in) {
        this.learningTime = in.readLong();
        this.operatorName = in.readString();
        this.score = in.readString();
        this.serialNo = in.readString();
        this.point = in.readInt();
        this.ifExam = in.readInt();
    }

    public static final Parcelable.Creator<CertificationBean> CREATOR = new Parcelable.Creator<CertificationBean>() {
        @Override
        public CertificationBean createFromParcel(Parcel source) {
            return new CertificationBean(source);
        }

        @Override
        public CertificationBean[] newArray(int size) {
            return new CertificationBean[size];
        }
    };
}
