/*
 * Bundles an operator's contact details, a list of per-level rate records and a list of filter
 * packages with the base result, all parcelable. writeToParcel writes the base part, then
 * operatorInfo, then the record list, then the package list, and the Parcel constructor reads them
 * back in that order. The nested RecordResultBean is a different class from
 * FilterBean.RecordResultBean, even though both share the same simple name. Inside this file the
 * name resolves to the nested class declared here. The checked flags on packages and records are
 * carried through the parcel along with the other values.
 */
package com.eldetix.waterstationbuyer.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FilterRateBean extends BaseResultBean implements Parcelable {

    /**
     * A single nested object, parcelled with writeParcelable so that a null value is preserved.
     */
    private OperatorInfoBean operatorInfo;
    private List<RecordResultBean> recordResult;


    /**
     * May be null; parcelled last, after recordResult.
     */
    private List<FilterPackageBean> filterPackage;

    public List<FilterPackageBean> getFilterPackage() {
        return filterPackage;
    }

    public void setFilterPackage(List<FilterPackageBean> filterPackage) {
        this.filterPackage = filterPackage;
    }

    /**
     * Fills only the base fields; operatorInfo and both lists stay null until their setters are
     * called.
     */
    public FilterRateBean(boolean success, String mes, int code) {
        super(success, mes, code);
    }


    public OperatorInfoBean getOperatorInfo() {
        return operatorInfo;
    }

    public void setOperatorInfo(OperatorInfoBean operatorInfo) {
        this.operatorInfo = operatorInfo;
    }

    public List<RecordResultBean> getRecordResult() {
        return recordResult;
    }

    public void setRecordResult(List<RecordResultBean> recordResult) {
        this.recordResult = recordResult;
    }

    /**
     * Reports 0, so no special contents flags are declared for this bean.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable writes the class name before the fields so the reader can find
        // OperatorInfoBean's CREATOR; null is written as a null name and read back as null.
        dest.writeParcelable(this.operatorInfo, flags);
        dest.writeTypedList(this.recordResult);
        dest.writeTypedList(this.filterPackage);
    }

    protected FilterRateBean(Parcel in) {
        super(in);
        // The class loader of OperatorInfoBean is passed so that the written class name can be
        // resolved to this nested class while rebuilding it.
        this.operatorInfo = in.readParcelable(OperatorInfoBean.class.getClassLoader());
        // RecordResultBean here is FilterRateBean.RecordResultBean, so its CREATOR reads the
        // four-value layout of level, rate, runStatus and checked, not the FilterBean layout.
        this.recordResult = in.createTypedArrayList(RecordResultBean.CREATOR);
        this.filterPackage = in.createTypedArrayList(FilterPackageBean.CREATOR);
    }

    public static final Parcelable.Creator<FilterRateBean> CREATOR = new Parcelable.Creator<FilterRateBean>() {
        @Override
        public FilterRateBean createFromParcel(Parcel source) {
            return new FilterRateBean(source);
        }

        @Override
        public FilterRateBean[] newArray(int size) {
            return new FilterRateBean[size];
        }
    };

    /**
     * One selectable filter package. Its parcel layout is three strings, two ints, a byte for
     * checked and then message. The Parcel constructor reads them back in that order.
     */
    public static class FilterPackageBean implements Parcelable{
        private String filterPackageDesc;
        private String filterPakcageSku;
        private String filterPakcageId;
        private int filterPackageType;
        private int filterPakcageStatus;
        private boolean checked;
        /**
         * Every instance built through a constructor starts with an empty message. The Parcel
         * constructor then replaces it with the parcelled value, which is null if null was
         * written.
         */
        private String message="";

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public int getFilterPackageType() {
            return filterPackageType;
        }

        public void setFilterPackageType(int filterPackageType) {
            this.filterPackageType = filterPackageType;
        }

        public int getFilterPakcageStatus() {
            return filterPakcageStatus;
        }

        public void setFilterPakcageStatus(int filterPakcageStatus) {
            this.filterPakcageStatus = filterPakcageStatus;
        }

        /**
         * Static accessor for the same CREATOR instance declared below.
         */
        public static Parcelable.Creator<FilterPackageBean> getCREATOR() {
            return CREATOR;
        }

        public String getFilterPackageDesc() {
            return filterPackageDesc;
        }

        public void setFilterPackageDesc(String filterPackageDesc) {
            this.filterPackageDesc = filterPackageDesc;
        }

        public String getFilterPakcageSku() {
            return filterPakcageSku;
        }

        public void setFilterPakcageSku(String filterPakcageSku) {
            this.filterPakcageSku = filterPakcageSku;
        }

        public String getFilterPakcageId() {
            return filterPakcageId;
        }

        public void setFilterPakcageId(String filterPakcageId) {
            this.filterPakcageId = filterPakcageId;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.filterPackageDesc);
            dest.writeString(this.filterPakcageSku);
            dest.writeString(this.filterPakcageId);
            dest.writeInt(this.filterPackageType);
            dest.writeInt(this.filterPakcageStatus);
            // Booleans are written as a single byte, 1 for true and 0 for false.
            dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
            dest.writeString(this.message);
        }

        protected FilterPackageBean(Parcel in) {
            this.filterPackageDesc = in.readString();
            this.filterPakcageSku = in.readString();
            this.filterPakcageId = in.readString();
            this.filterPackageType = in.readInt();
            this.filterPakcageStatus = in.readInt();
            // Any nonzero byte reads as true, so the 1/0 encoding above round-trips exactly.
            this.checked = in.readByte() != 0;
            this.message = in.readString();
        }

        /**
         * Used by createTypedArrayList in the outer Parcel constructor to rebuild each package.
         */
        public static final Creator<FilterPackageBean> CREATOR = new Creator<FilterPackageBean>() {
            @Override
            public FilterPackageBean createFromParcel(Parcel source) {
                return new FilterPackageBean(source);
            }

            @Override
            public FilterPackageBean[] newArray(int size) {
                return new FilterPackageBean[size];
            }
        };
    }

    /**
     * Per-level record holding level, rate and runStatus as ints, plus a checked flag that travels
     * through the parcel as a byte.
     */
    public static class RecordResultBean implements Parcelable {
        private int level;
        private int rate;
        private int runStatus;


        private boolean checked;

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getRate() {
            return rate;
        }

        public void setRate(int rate) {
            this.rate = rate;
        }

        public int getRunStatus() {
            return runStatus;
        }

        public void setRunStatus(int runStatus) {
            this.runStatus = runStatus;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.level);
            dest.writeInt(this.rate);
            dest.writeInt(this.runStatus);
            // checked goes last as 1 or 0; the constructor reads it last and treats any nonzero
            // byte as true.
            dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
        }

        /**
         * Empty record with every int at 0 and checked false.
         */
        public RecordResultBean() {
        }

        protected RecordResultBean(Parcel in) {
            this.level = in.readInt();
            this.rate = in.readInt();
            this.runStatus = in.readInt();
            this.checked = in.readByte() != 0;
        }

        public static final Parcelable.Creator<RecordResultBean> CREATOR = new Parcelable.Creator<RecordResultBean>() {
            @Override
            public RecordResultBean createFromParcel(Parcel source) {
                return new RecordResultBean(source);
            }

            @Override
            public RecordResultBean[] newArray(int size) {
                return new RecordResultBean[size];
            }
        };
    }

    /**
     * Contact and location strings for an operator; any of them may be null, and writeString and
     * readString carry null values through unchanged.
     */
    public static class OperatorInfoBean implements Parcelable {
        private String address;
        private String cityName;
        private String operatorName;
        private String phone;
        private String provinceName;
        private String regionName;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getOperatorName() {
            return operatorName;
        }

        public void setOperatorName(String operatorName) {
            this.operatorName = operatorName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getRegionName() {
            return regionName;
        }

        public void setRegionName(String regionName) {
            this.regionName = regionName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Six strings written in declaration order, which the Parcel constructor reads back in
            // the same order.
            dest.writeString(this.address);
            dest.writeString(this.cityName);
            dest.writeString(this.operatorName);
            dest.writeString(this.phone);
            dest.writeString(this.provinceName);
            dest.writeString(this.regionName);
        }

        public OperatorInfoBean() {
        }

        protected OperatorInfoBean(Parcel in) {
            this.address = in.readString();
            this.cityName = in.readString();
            this.operatorName = in.readString();
            this.phone = in.readString();
            this.provinceName = in.readString();
            this.regionName = in.readString();
        }

        /**
         * Located through OperatorInfoBean's class loader when the outer bean calls
         * readParcelable.
         */
        public static final Parcelable.Creator<OperatorInfoBean> CREATOR = new Parcelable.Creator<OperatorInfoBean>() {
            @Override
            public OperatorInfoBean createFromParcel(Parcel source) {
                return new OperatorInfoBean(source);
            }

            @Override
            public OperatorInfoBean[] newArray(int size) {
                return new OperatorInfoBean[size];
            }
        };
    }
}
