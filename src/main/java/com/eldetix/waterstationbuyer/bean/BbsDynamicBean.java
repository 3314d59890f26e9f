/*
 * Holds one post with its text, counters, images, location, creation time and type, on top of the
 * base blogger fields, and makes it Parcelable. Two instances are equal when their ids match, so
 * lists and sets treat a post by id alone. Counters are Strings and createdAt is a nullable Long.
 */
package com.eldetix.waterstationbuyer.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 博客对象信息
 */
public class BbsDynamicBean extends BaseBbsBloggerBean implements Parcelable {

    //ID
    private int id;

    //说说内容
    private String content;

    //点赞人数
    private String likeNum;

    //浏览量
    private String readNum;

    //评论数
    private String replyNum;

    //图片列表
    private List<BbsImageBean> imagesList;

    private String memberAddress;

    //发布时间
    private Long createdAt;

    private String distance;

    /**
     * Type value kept as text; it is parceled but not included in toString.
     */
    private String jpType;

    /**
     * Passes the five base identity values up; id stays 0 and the other fields null until set.
     */
    public BbsDynamicBean(String roleIdentification, String memberCode, String memberName, String memberImgUrl, String memberId) {
        super(roleIdentification, memberCode, memberName, memberImgUrl, memberId);
    }

    public String getJpType() {
        return jpType;
    }

    public void setJpType(String jpType) {
        this.jpType = jpType;
    }

    public int getId() {
        return id;
    }


    /**
     * Returns the id as text, so 42 becomes "42"; never null.
     */
    public String getIdByString() {
        return String.valueOf(id);
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(String likeNum) {
        this.likeNum = likeNum;
    }

    public String getReadNum() {
        return readNum;
    }

    public void setReadNum(String readNum) {
        this.readNum = readNum;
    }

    public String getReplyNum() {
        return replyNum;
    }

    public void setReplyNum(String replyNum) {
        this.replyNum = replyNum;
    }

    public List<BbsImageBean> getImagesList() {
        return imagesList;
    }

    public void setImagesList(List<BbsImageBean> imagesList) {
        this.imagesList = imagesList;
    }

    public String getMemberAddress() {
        return memberAddress;
    }

    public void setMemberAddress(String memberAddress) {
        this.memberAddress = memberAddress;
    }

    public Long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Long createdAt) {
        this.createdAt = createdAt;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    //根据博文id比较是否相同
    @Override
    public boolean equals(Object o) {
        // Uses getClass rather than instanceof, so a subclass instance never equals a
        // BbsDynamicBean with the same id.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BbsDynamicBean that = (BbsDynamicBean) o;
        return id == that.id;
    }

    @Override
    public int hashCode() {
        // Returns the id itself, consistent with equals, which compares only id.
        return id;
    }


    @Override
    public String toString() {
        return "BbsDynamicBean{" +
                "id=" + id +
                ", content='" + content + '\'' +
                ", likeNum=" + likeNum +
                ", readNum=" + readNum +
                ", replyNum=" + replyNum +
                ", imagesList=" + imagesList +
                ", memberAddress='" + memberAddress + '\'' +
                ", createdAt=" + createdAt +
                ", distance='" + distance + '\'' +
                "} " + super.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base class fields go first, then id and the rest, in the same order the Parcel
        // constructor reads them.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.id);
        dest.writeString(this.content);
        dest.writeString(this.likeNum);
        dest.writeString(this.readNum);
        dest.writeString(this.replyNum);
        // writeTypedList writes a -1 length for a null list, which createTypedArrayList reads back
        // as null.
        dest.writeTypedList(this.imagesList);
        dest.writeString(this.memberAddress);
        // writeValue tags the value with its type, so a null createdAt survives the round trip,
        // which writeLong could not do.
        dest.writeValue(this.createdAt);
        dest.writeString(this.distance);
        dest.writeString(this.jpType);
    }

    protected BbsDynamicBean(Parcel in) {
        super(in);
        this.id = in.readInt();
        this.content = in.readString();
        this.likeNum = in.readString();
        this.readNum = in.readString();
        this.replyNum = in.readString();
        // BbsImageBean.CREATOR rebuilds each image, so that class's read order must stay in step
        // with its writeToParcel.
        this.imagesList = in.createTypedArrayList(BbsImageBean.CREATOR);
        this.memberAddress = in.readString();
        this.createdAt = (Long) in.readValue(Long.class.getClassLoader());
        this.distance = in.readString();
        this.jpType = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild a post; it calls the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<BbsDynamicBean> CREATOR = new Parcelable.Creator<BbsDynamicBean>() {
        @Override
        public BbsDynamicBean createFromParcel(Parcel source) {
            return new BbsDynamicBean(source);
        }

        @Override
        public BbsDynamicBean[] newArray(int size) {
            return new BbsDynamicBean[size];
        }
    };
}
