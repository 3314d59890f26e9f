/*
 * Models one comment on an article so that it can be passed between Android components through a
 * Parcel. writeToParcel writes the ten fields in a fixed order, and the protected Parcel
 * constructor reads them back in that same order. CREATOR links the two so the framework can
 * rebuild the object. The public no-argument constructor leaves every field at its default so the
 * setters can fill it.
 */
package com.eldetix.waterstationbuyer.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 文章的一条评论；isLike 为 "1" 时本人已点赞
 */
public class ArticleCommentBean implements Parcelable {

    private int id;
    private int memberId;
    private String memberName;
    private String operatorName;
    private String imgUrl;
    private String content;
    /**
     * Stored as text, not a boolean, so compare it with equals on the string rather than with ==.
     */
    private String isLike;
    private int likeNum;
    private int replyNum;
    private String timeShowStr;

    /**
     * Leaves ints at 0 and strings at null.
     */
    public ArticleCommentBean() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIsLike() {
        return isLike;
    }

    public void setIsLike(String isLike) {
        this.isLike = isLike;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public int getReplyNum() {
        return replyNum;
    }

    public void setReplyNum(int replyNum) {
        this.replyNum = replyNum;
    }

    public String getTimeShowStr() {
        return timeShowStr;
    }

    public void setTimeShowStr(String timeShowStr) {
        this.timeShowStr = timeShowStr;
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This write order is the parcel layout. If one string were dropped here but still read in the
     * constructor, memberName would be read into operatorName and every later field would shift.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.memberId);
        dest.writeString(this.memberName);
        dest.writeString(this.operatorName);
        dest.writeString(this.imgUrl);
        dest.writeString(this.content);
        dest.writeString(this.isLike);
        dest.writeInt(this.likeNum);
        dest.writeInt(this.replyNum);
        dest.writeString(this.timeShowStr);
    }

    /**
     * Mirrors writeToParcel field for field. A new field must be added at the same position in
     * both methods.
     */
    protected ArticleCommentBean(Parcel in) {
        this.id = in.readInt();
        this.memberId = in.readInt();
        this.memberName = in.readString();
        this.operatorName = in.readString();
        this.imgUrl = in.readString();
        this.content = in.readString();
        this.isLike = in.readString();
        this.likeNum = in.readInt();
        this.replyNum = in.readInt();
        this.timeShowStr = in.readString();
    }

    /**
     * The framework finds this through the exact public static name CREATOR when unparceling.
     * newArray only allocates an array of nulls of the given size.
     */
    public static final Creator<ArticleCommentBean> CREATOR = new Creator<ArticleCommentBean>() {
        @Override
        public ArticleCommentBean createFromParcel(Parcel source) {
            return new ArticleCommentBean(source);
        }

        @Override
        public ArticleCommentBean[] newArray(int size) {
            return new ArticleCommentBean[size];
        }
    };
}
