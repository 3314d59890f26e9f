/*
 * Holds a station-detail response: the base result from BaseResultBean, one nested dispenser
 * record, a filter threshold count, an online flag and a filter-item id string, all passed between
 * Android components as a Parcel. Each of the three classes writes its fields in a fixed order in
 * writeToParcel and reads them back in that same order in its Parcel constructor, which its
 * CREATOR calls. The outer class nests the dispenser with writeParcelable, and the dispenser nests
 * its use records as a typed list, so unflattening walks the same tree from the top down. A new
 * field in any class has to go at the same position in both its writer and its reader.
 */
package com.eldetix.waterstationbuyer.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Response bean for one station. The (success, message, code) constructor fills only the base
 * result, so the station fields keep Java defaults (null, 0, false) until setters or parceling
 * fill them.
 */
public class StationInfoBean extends BaseResultBean implements Parcelable {
    public StationInfoBean(boolean success, String message, int code) {
        super(success, message, code);
    }

    /**
     * May be null: writeParcelable then writes a null marker, and readParcelable returns null on
     * the receiving side.
     */
    private WaterDispenserBean waterDispenser;
    private int thresholdFilterNum;
    private boolean onLineStatus;
    /**
     * Kept as one raw string; nothing in this class splits or checks it.
     */
    private String filterItemIds;

    /**
     * 是否在线
     */
    public boolean isOnLineStatus() {
        return onLineStatus;
    }

    public void setOnLineStatus(boolean onLineStatus) {
        this.onLineStatus = onLineStatus;
    }

    public int getThresholdFilterNum() {
        return thresholdFilterNum;
    }

    public void setThresholdFilterNum(int thresholdFilterNum) {
        this.thresholdFilterNum = thresholdFilterNum;
    }

    public WaterDispenserBean getWaterDispenser() {
        return waterDispenser;
    }

    public void setWaterDispenser(WaterDispenserBean waterDispenser) {
        this.waterDispenser = waterDispenser;
    }

    public String getFilterItemIds() {
        return filterItemIds;
    }

    public void setFilterItemIds(String filterItemIds) {
        this.filterItemIds = filterItemIds;
    }


    /**
     * Flat record of one dispenser: location, operator, price, sales volumes, water quality,
     * status codes and its list of use records. It travels inside StationInfoBean through
     * writeParcelable.
     */
    public static class WaterDispenserBean implements Parcelable {

        private String address;
        private String alias;
        private String cityName;
        private int id;
        /**
         * Latitude and longitude are doubles and are parceled with writeDouble, so no precision is
         * lost in a round trip.
         */
        private double latitude;
        private double longitude;
        private String mobile;
        private int operatorId;
        private int operatorMemberId;
        private String operatorMemberName;
        private double price;
        private String provinceName;
        private String regionName;
        private String serialCode;
        private int status;
        private int uploadStatus;
        /**
         * 销售总水量
         */
        private double totalVolume;
        /**
         * 今日销售量
         */
        private double todayVolume;
        /**
         * 网络状态
         */
        private int networkStatus;
        /**
         * 进水水质
         */
        private double inTds;
        /**
         * 出水水质
         */
        private double outTds;
        /**
         * Parceled as a string like the other text fields, so a null value comes back as null.
         */
        private String signed;

        /**
         * May be null or empty. writeTypedList writes a length of -1 for null, and
         * createTypedArrayList turns that back into null, so callers of getUseRecord must handle
         * both cases.
         */
        private List<UseRecordBean> useRecord;


        /**
         * 今日水量
         */
        public double getTodayVolume() {
            return todayVolume;
        }

        public void setTodayVolume(double todayVolume) {
            this.todayVolume = todayVolume;
        }

        /**
         * 总水量
         */
        public double getTotalVolume() {
            return totalVolume;
        }

        public void setTotalVolume(double totalVolume) {
            this.totalVolume = totalVolume;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAlias() {
            return alias;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public int getOperatorId() {
            return operatorId;
        }

        public void setOperatorId(int operatorId) {
            this.operatorId = operatorId;
        }

        public int getOperatorMemberId() {
            return operatorMemberId;
        }

        public void setOperatorMemberId(int operatorMemberId) {
            this.operatorMemberId = operatorMemberId;
        }

        public String getOperatorMemberName() {
            return operatorMemberName;
        }

        public void setOperatorMemberName(String operatorMemberName) {
            this.operatorMemberName = operatorMemberName;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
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

        public String getSerialCode() {
            return serialCode;
        }

        public void setSerialCode(String serialCode) {
            this.serialCode = serialCode;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getUploadStatus() {
            return uploadStatus;
        }

        public void setUploadStatus(int uploadStatus) {
            this.uploadStatus = uploadStatus;
        }

        public List<UseRecordBean> getUseRecord() {
            return useRecord;
        }

        public void setUseRecord(List<UseRecordBean> useRecord) {
            this.useRecord = useRecord;
        }

        public int getNetworkStatus() {
            return networkStatus;
        }

        public void setNetworkStatus(int networkStatus) {
            this.networkStatus = networkStatus;
        }

        public double getInTds() {
            return inTds;
        }

        public void setInTds(double inTds) {
            this.inTds = inTds;
        }

        public double getOutTds() {
            return outTds;
        }

        public void setOutTds(double outTds) {
            this.outTds = outTds;
        }

        public String getSigned() {
            return signed;
        }

        public void setSigned(String signed) {
            this.signed = signed;
        }

        /**
         * Declared after the accessors, but it is written and read right after signed and before
         * useRecord. Its Parcel slot comes from those calls, not from where the field sits in the
         * class.
         */
        private int contractStatus;

        public int getContractStatus() {
            return contractStatus;
        }

        public void setContractStatus(int contractStatus) {
            this.contractStatus = contractStatus;
        }

        /**
         * One entry of a dispenser's use history: a change timestamp, start and end volumes,
         * level, status and threshold. All six are primitives, so parceling has no nulls to
         * handle.
         */
        public static class UseRecordBean implements Parcelable {

            private long changeDate;
            private double end_volume;
            private int level;
            private double startVolume;
            private int status;
            private double threshold;

            public long getChangeDate() {
                return changeDate;
            }

            public void setChangeDate(long changeDate) {
                this.changeDate = changeDate;
            }

            public double getEnd_volume() {
                return end_volume;
            }

            public void setEnd_volume(int end_volume) {
                this.end_volume = end_volume;
            }

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public double getStartVolume() {
                return startVolume;
            }

            public void setStartVolume(int startVolume) {
                this.startVolume = startVolume;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public double getThreshold() {
                return threshold;
            }

            public void setThreshold(int threshold) {
                this.threshold = threshold;
            }

            /**
             * Android looks up this public static final CREATOR by name. createTypedArrayList in
             * WaterDispenserBean calls createFromParcel once for each record in the list.
             */
            public static final Creator<UseRecordBean> CREATOR = new Creator<UseRecordBean>() {
                @Override
                public UseRecordBean createFromParcel(Parcel in) {
                    return new UseRecordBean(in);
                }

                @Override
                public UseRecordBean[] newArray(int size) {
                    return new UseRecordBean[size];
                }
            };

            /**
             * Leaves all six fields at zero until the setters fill them.
             */
            public UseRecordBean() {
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeLong(this.changeDate);
                dest.writeDouble(this.end_volume);
                dest.writeInt(this.level);
                dest.writeDouble(this.startVolume);
                dest.writeInt(this.status);
                dest.writeDouble(this.threshold);

            }

            /**
             * Zero because no file descriptors are written.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Reads back the six values in the writer's order. For example, reading end_volume
             * with readInt instead of readDouble would misalign level, startVolume, status and
             * threshold.
             */
            protected UseRecordBean(Parcel in) {
                this.changeDate = in.readLong();
                this.end_volume = in.readDouble();
                this.level = in.readInt();
                this.startVolume = in.readDouble();
                this.status = in.readInt();
                this.threshold = in.readDouble();
            }

        }

        /**
         * readParcelable in StationInfoBean finds this field by name when it rebuilds the
         * dispenser, and it is what calls the protected Parcel constructor.
         */
        public static final Creator<WaterDispenserBean> CREATOR = new Creator<WaterDispenserBean>() {
            @Override
            public WaterDispenserBean createFromParcel(Parcel in) {
                return new WaterDispenserBean(in);
            }

            @Override
            public WaterDispenserBean[] newArray(int size) {
                return new WaterDispenserBean[size];
            }
        };

        /**
         * Leaves the strings and useRecord null and the numbers zero.
         */
        public WaterDispenserBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.address);
            dest.writeString(this.alias);
            dest.writeString(this.cityName);
            dest.writeInt(this.id);
            dest.writeDouble(this.latitude);
            dest.writeDouble(this.longitude);
            dest.writeString(this.mobile);
            dest.writeInt(this.operatorId);
            dest.writeInt(this.operatorMemberId);
            dest.writeString(this.operatorMemberName);
            dest.writeDouble(this.price);
            dest.writeString(this.provinceName);
            dest.writeString(this.regionName);
            dest.writeString(this.serialCode);
            dest.writeInt(this.status);
            dest.writeInt(this.uploadStatus);
            dest.writeDouble(this.todayVolume);
            dest.writeDouble(this.totalVolume);
            dest.writeInt(this.networkStatus);
            dest.writeDouble(this.inTds);
            dest.writeDouble(this.outTds);
            dest.writeString(this.signed);
            dest.writeInt(this.contractStatus);
            dest.writeTypedList(this.useRecord);
        }

        /**
         * Reads the same 24 values back. Each read has to match the type and position of its
         * write. The list comes last because its length prefix tells createTypedArrayList how many
         * records to rebuild.
         */
        protected WaterDispenserBean(Parcel in) {
            this.address = in.readString();
            this.alias = in.readString();
            this.cityName = in.readString();
            this.id = in.readInt();
            this.latitude = in.readDouble();
            this.longitude = in.readDouble();
            this.mobile = in.readString();
            this.operatorId = in.readInt();
            this.operatorMemberId = in.readInt();
            this.operatorMemberName = in.readString();
            this.price = in.readDouble();
            this.provinceName = in.readString();
            this.regionName = in.readString();
            this.serialCode = in.readString();
            this.status = in.readInt();
            this.uploadStatus = in.readInt();
            this.todayVolume = in.readDouble();
            this.totalVolume = in.readDouble();
            this.networkStatus = in.readInt();
            this.inTds = in.readDouble();
            this.outTds = in.readDouble();
            this.signed = in.readString();
            this.contractStatus = in.readInt();
            this.useRecord = in.createTypedArrayList(UseRecordBean.CREATOR);
        }
    }

    /**
     * Zero because neither this object nor its nested dispenser writes file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.waterDispenser, flags);
        dest.writeInt(this.thresholdFilterNum);
        // Stored as a byte: true becomes 1 and false becomes 0. The reader treats any nonzero byte
        // as true.
        dest.writeByte(this.onLineStatus ? (byte) 1 : (byte) 0);
        dest.writeString(this.filterItemIds);
    }

    /**
     * Mirror of writeToParcel.
     */
    protected StationInfoBean(Parcel in) {
        // super(in) must run first so the base fields are taken from the front of the Parcel
        // before the station fields are read.
        super(in);
        // readParcelable uses the class loader of WaterDispenserBean to resolve the class name
        // that writeParcelable wrote. With a loader that cannot see that class, it cannot find the
        // CREATOR.
        this.waterDispenser = in.readParcelable(WaterDispenserBean.class.getClassLoader());
        this.thresholdFilterNum = in.readInt();
        this.onLineStatus = in.readByte() != 0;
        this.filterItemIds = in.readString();
    }

    /**
     * Needed by name for Parcelable. newArray returns an array of null slots of the requested
     * size.
     */
    public static final Creator<StationInfoBean> CREATOR = new Creator<StationInfoBean>() {
        @Override
        public StationInfoBean createFromParcel(Parcel in) {
            return new StationInfoBean(in);
        }

        @Override
        public StationInfoBean[] newArray(int size) {
            return new StationInfoBean[size];
        }
    };

}
