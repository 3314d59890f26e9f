/*
 * Holds a page of water fetch records with a total page count, and moves it through an Android
 * Parcel. writeToParcel hands the parcel to BaseResultBean first, then writes totalPage and the
 * list. The Parcel constructor reads them back in the same order, starting with super(in). The
 * list uses the typed-list calls, so each WaterFetchRecordBean is written and read through its own
 * writeToParcel and CREATOR without a stored class name. The outer class's only declared
 * constructor reads from a Parcel.
 */
package com.eldetix.waterstationbuyer.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FetchWaterRecordBean extends BaseResultBean implements Parcelable {
    private int totalPage;
    private List<WaterFetchRecordBean> waterFetchRecord;

    /**
     * The read order must mirror writeToParcel exactly: base fields, then totalPage, then the
     * list.
     */
    protected FetchWaterRecordBean(Parcel in) {
        super(in);
        this.totalPage = in.readInt();
        // createTypedArrayList builds a new list with WaterFetchRecordBean.CREATOR, or returns
        // null when a null list was written, so callers of getWaterFetchRecord must handle null.
        this.waterFetchRecord = in.createTypedArrayList(WaterFetchRecordBean.CREATOR);
    }

    /**
     * Android looks up this static field by name to rebuild the outer bean from a parcel.
     */
    public static final Creator<FetchWaterRecordBean> CREATOR = new Creator<FetchWaterRecordBean>() {
        @Override
        public FetchWaterRecordBean createFromParcel(Parcel in) {
            return new FetchWaterRecordBean(in);
        }

        @Override
        public FetchWaterRecordBean[] newArray(int size) {
            return new FetchWaterRecordBean[size];
        }
    };

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<WaterFetchRecordBean> getWaterFetchRecord() {
        return waterFetchRecord;
    }

    public void setWaterFetchRecord(List<WaterFetchRecordBean> waterFetchRecord) {
        this.waterFetchRecord = waterFetchRecord;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields must go first because the constructor's super(in) consumes them before
        // totalPage is read.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.totalPage);
        // writeTypedList writes only a count and each element's fields, so the reader must already
        // know the element type; that is why the constructor passes CREATOR instead of a class
        // loader.
        dest.writeTypedList(this.waterFetchRecord);
    }

    /**
     * One fetch record with fifteen fields; its parcel layout does not follow declaration order,
     * so the write and read methods are the only reference for it.
     */
    public static class WaterFetchRecordBean implements Parcelable {
        private int cardId;
        private String cardNo;
        private int channel;
        private int dispenserId;
        private String endedAt;
        private int memberId;
        private double price;
        private String serialCode;
        private String startedAt;
        private int status;
        private int uploadMethod;
        private double volume;
        /**
         * endedBalance, fee and startedBanlance are declared last, but in the parcel they sit in
         * the middle of the layout, at their alphabetical positions.
         */
        private double endedBalance;
        private double fee;
        private double startedBanlance;

        public double getEndedBalance() {
            return endedBalance;
        }

        public void setEndedBalance(double endedBalance) {
            this.endedBalance = endedBalance;
        }

        public double getFee() {
            return fee;
        }

        public void setFee(double fee) {
            this.fee = fee;
        }

        public double getStartedBanlance() {
            return startedBanlance;
        }

        public void setStartedBanlance(double startedBanlance) {
            this.startedBanlance = startedBanlance;
        }

        public int getCardId() {
            return cardId;
        }

        public void setCardId(int cardId) {
            this.cardId = cardId;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public int getChannel() {
            return channel;
        }

        public void setChannel(int channel) {
            this.channel = channel;
        }

        public int getDispenserId() {
            return dispenserId;
        }

        public void setDispenserId(int dispenserId) {
            this.dispenserId = dispenserId;
        }

        public String getEndedAt() {
            return endedAt;
        }

        public void setEndedAt(String endedAt) {
            this.endedAt = endedAt;
        }

        public int getMemberId() {
            return memberId;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getSerialCode() {
            return serialCode;
        }

        public void setSerialCode(String serialCode) {
            this.serialCode = serialCode;
        }

        public String getStartedAt() {
            return startedAt;
        }

        public void setStartedAt(String startedAt) {
            this.startedAt = startedAt;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getUploadMethod() {
            return uploadMethod;
        }

        public void setUploadMethod(int uploadMethod) {
            this.uploadMethod = uploadMethod;
        }

        public double getVolume() {
            return volume;
        }

        public void setVolume(double volume) {
            this.volume = volume;
        }

        /**
         * Public no-argument constructor for building records through setters; the outer class has
         * no such constructor.
         */
        public WaterFetchRecordBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Fields go out in alphabetical order of name, for example endedAt, then endedBalance and
         * fee, then memberId; a new field must be inserted at the same relative position here and
         * in the Parcel constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.cardId);
            dest.writeString(this.cardNo);
            dest.writeInt(this.channel);
            dest.writeInt(this.dispenserId);
            dest.writeString(this.endedAt);
            // endedBalance is a double, so the reader must call readDouble at this same position;
            // reading it as an int would misalign every later field.
            dest.writeDouble(this.endedBalance);
            dest.writeDouble(this.fee);
            dest.writeInt(this.memberId);
            dest.writeDouble(this.price);
            dest.writeString(this.serialCode);
            dest.writeString(this.startedAt);
            dest.writeDouble(this.startedBanlance);
            dest.writeInt(this.status);
            dest.writeInt(this.uploadMethod);
            dest.writeDouble(this.volume);
        }

        /**
         * Mirrors writeToParcel line for line; price, fee and balances are doubles, so a value
         * such as 0.1 keeps binary floating-point rounding rather than being an exact decimal.
         */
        protected WaterFetchRecordBean(Parcel in) {
            this.cardId = in.readInt();
            this.cardNo = in.readString();
            this.channel = in.readInt();
            this.dispenserId = in.readInt();
            this.endedAt = in.readString();
            this.endedBalance = in.readDouble();
            this.fee = in.readDouble();
            this.memberId = in.readInt();
            this.price = in.readDouble();
            this.serialCode = in.readString();
            this.startedAt = in.readString();
            this.startedBanlance = in.readDouble();
            this.status = in.readInt();
            this.uploadMethod = in.readInt();
            this.volume = in.readDouble();
        }

        /**
         * Android finds this static field by name, and createTypedArrayList in the outer
         * constructor also uses it directly to build each element.
         */
        public static final Creator<WaterFetchRecordBean> CREATOR = new Creator<WaterFetchRecordBean>() {
            @Override
            public WaterFetchRecordBean createFromParcel(Parcel in) {
                return new WaterFetchRecordBean(in);
            }

            @Override
            public WaterFetchRecordBean[] newArray(int size) {
                return new WaterFetchRecordBean[size];
            }
        };
    }
}
