/*
 * Wraps a CardNumBean of card counts inside a result that carries the base fields. The outer class
 * parcels its base fields and then the nested bean through writeParcelable. CardNumBean parcels
 * its three counters as strings in a fixed order.
 */
package com.eldetix.waterstationbuyer.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class VipCountBean extends BaseResultBean implements Parcelable {
    public VipCountBean(boolean success, String message, int code) {
        super(success, message, code);
    }

    public CardNumBean getCardNum() {
        return cardNum;
    }

    public void setCardNum(CardNumBean cardNum) {
        this.cardNum = cardNum;
    }

    private CardNumBean cardNum;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the base fields. The Parcel constructor reads it in the same position
        // using CardNumBean's class loader, and a null cardNum comes back null.
        dest.writeParcelable(this.cardNum, flags);
    }

    protected VipCountBean(Parcel in) {
        super(in);
        this.cardNum = in.readParcelable(CardNumBean.class.getClassLoader());
    }

    public static final Creator<VipCountBean> CREATOR = new Creator<VipCountBean>() {
        @Override
        public VipCountBean createFromParcel(Parcel source) {
            return new VipCountBean(source);
        }

        @Override
        public VipCountBean[] newArray(int size) {
            return new VipCountBean[size];
        }
    };

    /**
     * Groups three counts kept as strings, so any sum or comparison needs parsing first. With the
     * sample values above, needRechargeNum "134" and totalNum "136" are only text until they are
     * converted.
     */
    public static class CardNumBean implements Parcelable {

        /**
         * needRechargeNum : 134
         * todayNum : 3
         * totalNum : 136
         */

        private String needRechargeNum;
        private String todayNum;
        private String totalNum;

        public CardNumBean(String needRechargeNum, String todayNum, String totalNum) {
            this.needRechargeNum = needRechargeNum;
            this.todayNum = todayNum;
            this.totalNum = totalNum;
        }

        public String getNeedRechargeNum() {
            return needRechargeNum;
        }

        public void setNeedRechargeNum(String needRechargeNum) {
            this.needRechargeNum = needRechargeNum;
        }

        public String getTodayNum() {
            return todayNum;
        }

        public void setTodayNum(String todayNum) {
            this.todayNum = todayNum;
        }

        public String getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(String totalNum) {
            this.totalNum = totalNum;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order is needRechargeNum, todayNum, totalNum, and the Parcel constructor
            // matches it. writeString accepts null, and readString returns it as null.
            dest.writeString(this.needRechargeNum);
            dest.writeString(this.todayNum);
            dest.writeString(this.totalNum);
        }

        /**
         * Leaves all three counts null.
         */
        public CardNumBean() {
        }

        protected CardNumBean(Parcel in) {
            this.needRechargeNum = in.readString();
            this.todayNum = in.readString();
            this.totalNum = in.readString();
        }

        public static final Creator<CardNumBean> CREATOR = new Creator<CardNumBean>() {
            @Override
            public CardNumBean createFromParcel(Parcel source) {
                return new CardNumBean(source);
            }

            @Override
            public CardNumBean[] newArray(int size) {
                return new CardNumBean[size];
            }
        };
    }
}
