/*
 * Holds a time-limited task (an int id, title, description, image and url strings, and an int
 * status) and can travel in a Parcel between Android components. writeToParcel and the Parcel
 * constructor must stay in step field by field.
 */
package com.eldetix.waterstationbuyer.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 限时任务；status 2 为已完成
 */
public class TimeTaskBean implements Parcelable {

    private int id;
    private String title;
    private String desc;
    private String image;
    private String url;
    /**
     * status is a plain int with no range check; the bean itself never interprets it.
     */
    private int status;

    public TimeTaskBean() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is int, four strings, int, and the Parcel constructor reads the same order. A
        // Parcel stores values without names, so inserting a field in only one of the two methods
        // would shift every value after it.
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.desc);
        dest.writeString(this.image);
        dest.writeString(this.url);
        dest.writeInt(this.status);
    }

    protected TimeTaskBean(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.desc = in.readString();
        this.image = in.readString();
        this.url = in.readString();
        this.status = in.readInt();
    }

    /**
     * CREATOR lets the platform rebuild instances from a Parcel and allocate typed arrays.
     */
    public static final Creator<TimeTaskBean> CREATOR = new Creator<TimeTaskBean>() {
        @Override
        public TimeTaskBean createFromParcel(Parcel source) {
            return new TimeTaskBean(source);
        }

        @Override
        public TimeTaskBean[] newArray(int size) {
            return new TimeTaskBean[size];
        }
    };
}
