/*
 * Wraps a page of member cards with a page figure and an overall total, on top of the base result
 * fields. The list is exposed through getList and setList even though the field is named
 * queryMemberList. Parceling writes totalPage, then the list, then total after the base fields.
 */
package com.eldetix.waterstationbuyer.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class VipBean extends BaseResultBean implements Parcelable {
    private int totalPage;    //当前页总条数
    private List<VipCardBean> queryMemberList;
    private int total;//总数

    public VipBean(boolean success, String message, int code) {
        super(success, message, code);
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<VipCardBean> getList() {
        return queryMemberList;
    }

    public void setList(List<VipCardBean> queryMemberList) {
        this.queryMemberList = queryMemberList;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads in this same order. A null list is read back as null by
        // createTypedArrayList.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.totalPage);
        dest.writeTypedList(this.queryMemberList);
        dest.writeInt(this.total);
    }

    protected VipBean(Parcel in) {
        super(in);
        this.totalPage = in.readInt();
        this.queryMemberList = in.createTypedArrayList(VipCardBean.CREATOR);
        this.total = in.readInt();
    }

    public static final Creator<VipBean> CREATOR = new Creator<VipBean>() {
        @Override
        public VipBean createFromParcel(Parcel source) {
            return new VipBean(source);
        }

        @Override
        public VipBean[] newArray(int size) {
            return new VipBean[size];
        }
    };

}
