/*
 * Holds a result that carries a total and a list of apply records, and lets it travel between
 * Android components through a Parcel. The outer bean writes the BaseResultBean part first, then
 * total, then the list. Its Parcel constructor reads them back in that same order. Each record in
 * the list is written and rebuilt by ApplyListBean through its own CREATOR. Both classes are plain
 * mutable holders whose setters store values without any checks.
 */
package com.eldetix.waterstationbuyer.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FilterApplyingBean extends BaseResultBean implements Parcelable {
    /**
     * Count carried beside applyList; nothing here ties it to the list, so it can differ from
     * applyList.size().
     */
    private int total;
    private List<ApplyListBean> applyList;

    /**
     * The only public constructor passes the flag, message and code to BaseResultBean; total starts at 0
     * and applyList at null.
     */
    public FilterApplyingBean(boolean success, String mes, int code) {
        super(success, mes, code);
    }

    public List<ApplyListBean> getApplyList() {
        return applyList;
    }

    public void setApplyList(List<ApplyListBean> applyList) {
        this.applyList = applyList;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first because the Parcel constructor calls super(in) before reading
        // total; swapping this order would shift every later read onto the wrong bytes.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.total);
        // writeTypedList stores the list size and then each element's writeToParcel output; a null
        // list is written as size -1.
        dest.writeTypedList(this.applyList);
    }

    /**
     * Called by CREATOR; reads exactly what writeToParcel wrote, in the same order and with the
     * same types.
     */
    protected FilterApplyingBean(Parcel in) {
        super(in);
        this.total = in.readInt();
        // createTypedArrayList returns null when the stored size is -1, so a null applyList comes
        // back as null and an empty one comes back as an empty ArrayList.
        this.applyList = in.createTypedArrayList(ApplyListBean.CREATOR);
    }

    /**
     * Android looks up this static CREATOR field to rebuild a FilterApplyingBean from a parcel; it
     * delegates to the protected Parcel constructor.
     */
    public static final Parcelable.Creator<FilterApplyingBean> CREATOR = new Parcelable.Creator<FilterApplyingBean>() {
        @Override
        public FilterApplyingBean createFromParcel(Parcel source) {
            return new FilterApplyingBean(source);
        }

        @Override
        public FilterApplyingBean[] newArray(int size) {
            return new FilterApplyingBean[size];
        }
    };

    /**
     * One apply record. Its parcel order differs from its declaration order: filterLevel is
     * declared after level but is written last. Any new field must therefore be added at the same
     * position in both writeToParcel and the Parcel constructor.
     */
    public static class ApplyListBean implements Parcelable {
        private String applyAt;
        private int applyId;
        private String applyNo;
        private int applyType;
        private String applyTypeName;
        private String expressSn;
        private String level;
        private String filterLevel;
        private int status;
        private String statusName;
        private String expressCompany;

        private int filterPackageType;
        private String filterPackageSku;
        private String filterPackageName;

        public String getFilterPackageName() {
            return filterPackageName;
        }

        public void setFilterPackageName(String filterPackageName) {
            this.filterPackageName = filterPackageName;
        }

        public int getFilterPackageType() {
            return filterPackageType;
        }

        public void setFilterPackageType(int filterPackageType) {
            this.filterPackageType = filterPackageType;
        }

        public String getFilterPackageSku() {
            return filterPackageSku;
        }

        public void setFilterPackageSku(String filterPackageSku) {
            this.filterPackageSku = filterPackageSku;
        }

        public String getFilterLevel() {
            return filterLevel;
        }

        public void setFilterLevel(String filterLevel) {
            this.filterLevel = filterLevel;
        }

        public String getExpressCompany() {
            return expressCompany;
        }

        public void setExpressCompany(String expressCompany) {
            this.expressCompany = expressCompany;
        }

        public String getApplyAt() {
            return applyAt;
        }

        public void setApplyAt(String applyAt) {
            this.applyAt = applyAt;
        }

        public int getApplyId() {
            return applyId;
        }

        public void setApplyId(int applyId) {
            this.applyId = applyId;
        }

        public String getApplyNo() {
            return applyNo;
        }

        public void setApplyNo(String applyNo) {
            this.applyNo = applyNo;
        }

        public int getApplyType() {
            return applyType;
        }

        public void setApplyType(int applyType) {
            this.applyType = applyType;
        }

        public String getApplyTypeName() {
            return applyTypeName;
        }

        public void setApplyTypeName(String applyTypeName) {
            this.applyTypeName = applyTypeName;
        }

        public String getExpressSn() {
            return expressSn;
        }

        public void setExpressSn(String expressSn) {
            this.expressSn = expressSn;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Sequence: applyAt, applyId, applyNo, applyType, applyTypeName, expressSn, level,
            // status, statusName, expressCompany, the three filterPackage fields, then
            // filterLevel. Reading any of these with a different type or at a different step
            // misaligns every value after it.
            dest.writeString(this.applyAt);
            dest.writeInt(this.applyId);
            dest.writeString(this.applyNo);
            dest.writeInt(this.applyType);
            dest.writeString(this.applyTypeName);
            dest.writeString(this.expressSn);
            dest.writeString(this.level);
            dest.writeInt(this.status);
            dest.writeString(this.statusName);
            dest.writeString(this.expressCompany);
            dest.writeInt(this.filterPackageType);
            dest.writeString(this.filterPackageSku);
            dest.writeString(this.filterPackageName);
            dest.writeString(this.filterLevel);
        }

        /**
         * No-argument constructor for building a record through its setters; strings start as null
         * and ints as 0.
         */
        public ApplyListBean() {
        }

        /**
         * Mirrors writeToParcel step for step; a string written as null is read back as null.
         */
        protected ApplyListBean(Parcel in) {
            this.applyAt = in.readString();
            this.applyId = in.readInt();
            this.applyNo = in.readString();
            this.applyType = in.readInt();
            this.applyTypeName = in.readString();
            this.expressSn = in.readString();
            this.level = in.readString();
            this.status = in.readInt();
            this.statusName = in.readString();
            this.expressCompany = in.readString();
            this.filterPackageType = in.readInt();
            this.filterPackageSku = in.readString();
            this.filterPackageName = in.readString();
            this.filterLevel = in.readString();
        }

        /**
         * Passed to createTypedArrayList by the outer bean to rebuild each list element.
         */
        public static final Parcelable.Creator<ApplyListBean> CREATOR = new Parcelable.Creator<ApplyListBean>() {
            @Override
            public ApplyListBean createFromParcel(Parcel source) {
                return new ApplyListBean(source);
            }

            @Override
            public ApplyListBean[] newArray(int size) {
                return new ApplyListBean[size];
            }
        };
    }


}
