/*
 * Holds one selectable sort choice: a selected flag, the text shown and a sort value. It is
 * Parcelable on its own, with no base class. It writes the flag as a byte followed by the two
 * strings, and reads them back in that order.
 */
package com.eldetix.waterstationbuyer.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SelectSortBean implements Parcelable {
    /**
     * These fields are package-private, so other classes in this package can read and change them
     * directly without the setters.
     */
    boolean isSelect;
    String content;
    String sort;

    public SelectSortBean(boolean isSelect, String content, String sort) {
        this.isSelect = isSelect;
        this.content = content;
        this.sort=sort;
    }

    protected SelectSortBean(Parcel in) {
        isSelect = in.readByte() != 0;
        content = in.readString();
        sort= in.readString();
    }

    public static final Creator<SelectSortBean> CREATOR = new Creator<SelectSortBean>() {
        @Override
        public SelectSortBean createFromParcel(Parcel in) {
            return new SelectSortBean(in);
        }

        @Override
        public SelectSortBean[] newArray(int size) {
            return new SelectSortBean[size];
        }
    };

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // One byte, 1 for selected and 0 otherwise. The Parcel constructor reads any non-zero byte
        // as selected.
        dest.writeByte((byte) (isSelect ? 1 : 0));
        dest.writeString(content);
        dest.writeString(sort);
    }


}
