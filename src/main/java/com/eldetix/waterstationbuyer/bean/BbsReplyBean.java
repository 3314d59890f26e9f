/*
 * Models one reply under a community comment. It adds an id, the text, the creation time and the
 * replied-to member's name to the shared fields from BaseBbsBloggerBean. It parcels as a whole:
 * writeToParcel writes the parent's eight strings first and then its own four fields. The Parcel
 * constructor reads them in that same order, and CREATOR ties the two together.
 */
package com.eldetix.waterstationbuyer.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 评论下的一条回复；replyMemberName 为被回复人
 */
public class BbsReplyBean extends BaseBbsBloggerBean implements Parcelable {

    private String id;
    private String content;
    /**
     * A long value, so it is parceled with writeLong and readLong rather than as a string.
     */
    private long createdAt;
    private String replyMemberName;

    public BbsReplyBean() {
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

    public String getReplyMemberName() {
        return replyMemberName;
    }

    public void setReplyMemberName(String replyMemberName) {
        this.replyMemberName = replyMemberName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent fields go first, because the constructor's super(in) expects them at the front.
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.content);
        dest.writeLong(this.createdAt);
        dest.writeString(this.replyMemberName);
    }

    protected BbsReplyBean(Parcel in) {
        super(in);
        this.id = in.readString();
        this.content = in.readString();
        // Read with readLong to match the writeLong above. Reading any other type here would shift
        // replyMemberName.
        this.createdAt = in.readLong();
        this.replyMemberName = in.readString();
    }

    public static final Creator<BbsReplyBean> CREATOR = new Creator<BbsReplyBean>() {
        @Override
        public BbsReplyBean createFromParcel(Parcel source) {
            return new BbsReplyBean(source);
        }

        @Override
        public BbsReplyBean[] newArray(int size) {
            return new BbsReplyBean[size];
        }
    };
}
