/*
 * Holds one post image as a full URL, a small URL and the owning post id, all Strings, and makes
 * it Parcelable so BbsDynamicBean can parcel its image list.
 */
package com.eldetix.waterstationbuyer.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BbsImageBean implements Parcelable {

    //动态ID，关联动态表，外键
    private String messageId;

    //大图
    private String imgUrl;

    //小图
    private String tinyImgUrl;

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getTinyImgUrl() {
        return tinyImgUrl;
    }

    public void setTinyImgUrl(String tinyImgUrl) {
        this.tinyImgUrl = tinyImgUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order messageId, imgUrl, tinyImgUrl must match the Parcel constructor, since
        // values are read back by position.
        dest.writeString(this.messageId);
        dest.writeString(this.imgUrl);
        dest.writeString(this.tinyImgUrl);
    }

    /**
     * Empty constructor, so an instance can be built and then filled through setters.
     */
    public BbsImageBean() {
    }

    protected BbsImageBean(Parcel in) {
        this.messageId = in.readString();
        this.imgUrl = in.readString();
        this.tinyImgUrl = in.readString();
    }

    /**
     * BbsDynamicBean passes this CREATOR to createTypedArrayList to rebuild each image in its
     * list.
     */
    public static final Parcelable.Creator<BbsImageBean> CREATOR = new Parcelable.Creator<BbsImageBean>() {
        @Override
        public BbsImageBean createFromParcel(Parcel source) {
            return new BbsImageBean(source);
        }

        @Override
        public BbsImageBean[] newArray(int size) {
            return new BbsImageBean[size];
        }
    };
}
