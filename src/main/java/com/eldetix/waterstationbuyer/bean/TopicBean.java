/*
 * Represents one published topic: title, author, tips, image URL, content, a type code, read, like
 * and share counters kept separately for operators and dispensers, a creation time and an id. The
 * fourteen fields are parceled in declaration order and read back in the same order through the
 * Parcel constructor and CREATOR. Identity rests on the id alone: equals and hashCode ignore every
 * other field, so two beans with the same id count as one in hash-based collections and list
 * lookups.
 */
package com.eldetix.waterstationbuyer.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TopicBean implements Parcelable {
    @Override
    public String toString() {
        return "TopicBean{" +
                "title='" + title + '\'' +
                ", author='" + author + '\'' +
                ", tips='" + tips + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", content='" + content + '\'' +
                ", type=" + type +
                ", operatorReadNum=" + operatorReadNum +
                ", operatorLikeNum=" + operatorLikeNum +
                ", operatorShareNum=" + operatorShareNum +
                ", dispenserReadNum=" + dispenserReadNum +
                ", dispenserLikeNum=" + dispenserLikeNum +
                ", dispenserShareNum=" + dispenserShareNum +
                '}';
    }

    private String title;
    private String author;
    private String tips;
    private String imageUrl;
    private String content;
    private int type;
    private int operatorReadNum;
    private int operatorLikeNum;
    private int operatorShareNum;
    private int dispenserReadNum;
    private int dispenserLikeNum;
    private int dispenserShareNum;
    /**
     * Stored and parceled as a long; this class does not interpret its unit.
     */
    private long createdAt;
    private int id;

    /**
     * Leaves the strings null and the numbers zero, including id. Beans built this way and never
     * given an id are therefore all equal to one another.
     */
    public TopicBean() {
    }

    /**
     * Sets all fourteen fields in one call, in the same order they are parceled.
     */
    public TopicBean(String title, String author, String tips, String imageUrl, String content, int type, int operatorReadNum, int operatorLikeNum, int operatorShareNum, int dispenserReadNum, int dispenserLikeNum, int dispenserShareNum, long createdAt, int id) {
        this.title = title;
        this.author = author;
        this.tips = tips;
        this.imageUrl = imageUrl;
        this.content = content;
        this.type = type;
        this.operatorReadNum = operatorReadNum;
        this.operatorLikeNum = operatorLikeNum;
        this.operatorShareNum = operatorShareNum;
        this.dispenserReadNum = dispenserReadNum;
        this.dispenserLikeNum = dispenserLikeNum;
        this.dispenserShareNum = dispenserShareNum;
        this.createdAt = createdAt;
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getOperatorReadNum() {
        return operatorReadNum;
    }

    public void setOperatorReadNum(int operatorReadNum) {
        this.operatorReadNum = operatorReadNum;
    }

    public int getOperatorLikeNum() {
        return operatorLikeNum;
    }

    public void setOperatorLikeNum(int operatorLikeNum) {
        this.operatorLikeNum = operatorLikeNum;
    }

    public int getOperatorShareNum() {
        return operatorShareNum;
    }

    public void setOperatorShareNum(int operatorShareNum) {
        this.operatorShareNum = operatorShareNum;
    }

    public int getDispenserReadNum() {
        return dispenserReadNum;
    }

    public void setDispenserReadNum(int dispenserReadNum) {
        this.dispenserReadNum = dispenserReadNum;
    }

    public int getDispenserLikeNum() {
        return dispenserLikeNum;
    }

    public void setDispenserLikeNum(int dispenserLikeNum) {
        this.dispenserLikeNum = dispenserLikeNum;
    }

    public int getDispenserShareNum() {
        return dispenserShareNum;
    }

    public void setDispenserShareNum(int dispenserShareNum) {
        this.dispenserShareNum = dispenserShareNum;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Needed by name for Parcelable. createFromParcel passes the Parcel to the protected
     * constructor below.
     */
    public static final Creator<TopicBean> CREATOR = new Creator<TopicBean>() {
        @Override
        public TopicBean createFromParcel(Parcel in) {
            return new TopicBean(in);
        }

        @Override
        public TopicBean[] newArray(int size) {
            return new TopicBean[size];
        }
    };

    /**
     * Zero because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.author);
        dest.writeString(this.tips);
        dest.writeString(this.imageUrl);
        dest.writeString(this.content);
        dest.writeInt(this.type);
        dest.writeInt(this.operatorReadNum);
        dest.writeInt(this.operatorLikeNum);
        dest.writeInt(this.operatorShareNum);
        dest.writeInt(this.dispenserReadNum);
        dest.writeInt(this.dispenserLikeNum);
        dest.writeInt(this.dispenserShareNum);
        dest.writeLong(this.createdAt);
        dest.writeInt(this.id);
    }

    /**
     * Reads the fourteen values in the writer's order. createdAt must be read with readLong to
     * match writeLong, or id would come out wrong.
     */
    protected TopicBean(Parcel in) {
        this.title = in.readString();
        this.author = in.readString();
        this.tips = in.readString();
        this.imageUrl = in.readString();
        this.content = in.readString();
        this.type = in.readInt();
        this.operatorReadNum = in.readInt();
        this.operatorLikeNum = in.readInt();
        this.operatorShareNum = in.readInt();
        this.dispenserReadNum = in.readInt();
        this.dispenserLikeNum = in.readInt();
        this.dispenserShareNum = in.readInt();
        this.createdAt = in.readLong();
        this.id = in.readInt();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        TopicBean topicBean = (TopicBean) o;
        return id == topicBean.id;

    }

    @Override
    public int hashCode() {
        return id;
    }
}
