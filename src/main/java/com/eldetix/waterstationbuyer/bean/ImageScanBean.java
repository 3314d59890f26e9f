/*
 * Carries one image path between Android components through a Parcel. writeToParcel and the
 * protected Parcel constructor must write and read the same fields in the same order.
 */
package com.eldetix.waterstationbuyer.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 大图浏览的一张图片（本地路径或网络地址）
 */
public class ImageScanBean implements Parcelable {

    private String path;

    public ImageScanBean(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public int describeContents() {
        // Returns 0, meaning the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel writes null strings as well, so a null path comes back as null.
        dest.writeString(this.path);
    }

    /**
     * Must read the fields in the order writeToParcel wrote them; adding a field means changing
     * both places together.
     */
    protected ImageScanBean(Parcel in) {
        this.path = in.readString();
    }

    /**
     * Android needs this public static CREATOR field to rebuild the object from a Parcel; newArray
     * only allocates an array of nulls.
     */
    public static final Creator<ImageScanBean> CREATOR = new Creator<ImageScanBean>() {
        @Override
        public ImageScanBean createFromParcel(Parcel source) {
            return new ImageScanBean(source);
        }

        @Override
        public ImageScanBean[] newArray(int size) {
            return new ImageScanBean[size];
        }
    };
}
