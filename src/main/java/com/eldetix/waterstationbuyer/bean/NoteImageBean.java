/*
 * One image attached to a message: a local id, the id of the message it belongs to, and the image
 * URL. It can be written to and read from a Parcel.
 */
package com.eldetix.waterstationbuyer.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class NoteImageBean implements Parcelable {

    private int id;
    private long messageId;
    private String imgUrl;

    /**
     * Leaves every field at its default: 0, 0 and null.
     */
    public NoteImageBean() {
    }

    /**
     * id is not set here and stays 0 until setId is called.
     */
    public NoteImageBean(long messageId, String imgUrl) {
        this.messageId = messageId;
        this.imgUrl = imgUrl;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getMessageId() {
        return messageId;
    }

    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    @Override
    public String toString() {
        return "NoteImageBean{" +
                "id=" + id +
                ", messageId=" + messageId +
                ", imgUrl='" + imgUrl + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is id, messageId, imgUrl, and the Parcel constructor reads in the same order.
        // Changing one side without the other shifts every later value.
        dest.writeInt(this.id);
        dest.writeLong(this.messageId);
        dest.writeString(this.imgUrl);
    }

    protected NoteImageBean(Parcel in) {
        this.id = in.readInt();
        this.messageId = in.readLong();
        // A null imgUrl written by writeString comes back as null.
        this.imgUrl = in.readString();
    }

    public static final Parcelable.Creator<NoteImageBean> CREATOR = new Parcelable.Creator<NoteImageBean>() {
        @Override
        public NoteImageBean createFromParcel(Parcel source) {
            return new NoteImageBean(source);
        }

        @Override
        public NoteImageBean[] newArray(int size) {
            return new NoteImageBean[size];
        }
    };
}
