/*
 * Models one comment on a community post. It adds an id, the text, the creation time, a reply
 * count and the first replier to the shared blogger fields from BaseBbsBloggerBean. It is
 * parcelable as a whole: writeToParcel writes the parent's eight strings first through super and
 * then its own five fields. The Parcel constructor reads them back in that same sequence.
 */
package com.eldetix.waterstationbuyer.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 博文的一条评论；replyNum 为回复数（replyMemberNum 读写同一个数），firstReplyMemberName 为第一个回复人
 */
public class BbsEvaluateBean extends BaseBbsBloggerBean implements Parcelable {

    private String id;
    private String content;
    private long createdAt;
    /**
     * On reading, Gson fills this field from a JSON key named either replyNum or replyMemberNum,
     * so both spellings land here. On writing, Gson always uses the name replyNum.
     */
    @SerializedName(value = "replyNum", alternate = "replyMemberNum")
    private String replyNum;
    private String firstReplyMemberName;

    public BbsEvaluateBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public String getReplyNum() {
        return replyNum;
    }

    public void setReplyNum(String replyNum) {
        this.replyNum = replyNum;
    }

    /**
     * Alias for getReplyNum. This getter and setReplyMemberNum read and write the same replyNum
     * field.
     */
    public String getReplyMemberNum() {
        return replyNum;
    }

    public void setReplyMemberNum(String replyMemberNum) {
        this.replyNum = replyMemberNum;
    }

    public String getFirstReplyMemberName() {
        return firstReplyMemberName;
    }

    public void setFirstReplyMemberName(String firstReplyMemberName) {
        this.firstReplyMemberName = firstReplyMemberName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must run first, because the parent's strings lead the parcel and super(in) reads them
        // from the front.
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.content);
        // The only long in the layout. The constructor must call readLong at this same position,
        // or every later string shifts.
        dest.writeLong(this.createdAt);
        dest.writeString(this.replyNum);
        dest.writeString(this.firstReplyMemberName);
    }

    protected BbsEvaluateBean(Parcel in) {
        // Must come before the reads below, because the parent's eight strings sit at the front of
        // the parcel.
        super(in);
        this.id = in.readString();
        this.content = in.readString();
        this.createdAt = in.readLong();
        this.replyNum = in.readString();
        this.firstReplyMemberName = in.readString();
    }

    public static final Creator<BbsEvaluateBean> CREATOR = new Creator<BbsEvaluateBean>() {
        @Override
        public BbsEvaluateBean createFromParcel(Parcel source) {
            return new BbsEvaluateBean(source);
        }

        @Override
        public BbsEvaluateBean[] newArray(int size) {
            return new BbsEvaluateBean[size];
        }
    };
}
