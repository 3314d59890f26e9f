/*
 * Result that carries a list of cards, each card a nested Parcelable with alias, balance, number,
 * id, status, creation time and a social-card flag. The outer writeToParcel first lets the base
 * class write its own fields, then appends the list as a typed list. The Parcel constructor
 * mirrors this by calling super(in) before rebuilding the list with the nested CREATOR. Both
 * layers depend on identical field order on write and read.
 */
package com.eldetix.waterstationbuyer.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CardBean extends BaseResultBean implements Parcelable{

    private List<WateraCardListBean> wateraCardList;

    public List<WateraCardListBean> getWateraCardList() {
        return wateraCardList;
    }

    public void setWateraCardList(List<WateraCardListBean> wateraCardList) {
        this.wateraCardList = wateraCardList;
    }

    public static class WateraCardListBean implements  Parcelable{

        private String alias;
        private double balance;
        private String cardNo;
        /**
         * Starts at -1 rather than 0 for cards built with the no-arg constructor; a parcel read
         * replaces it with whatever was written.
         */
        private int id = -1;

        // 卡状态
        private int status;
        
        private String createdAt;
        // 是否为公益卡
        private int isSocialCard;

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public String getAlias() {
            return alias;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public double getBalance() {
            return balance;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getIsSocialCard() {
            return isSocialCard;
        }

        public void setIsSocialCard(int isSocialCard) {
            this.isSocialCard = isSocialCard;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.alias);
            dest.writeDouble(this.balance);
            dest.writeString(this.cardNo);
            dest.writeInt(this.id);
            dest.writeInt(this.status);
            dest.writeString(this.createdAt);
            dest.writeInt(this.isSocialCard);
        }

        public WateraCardListBean() {
        }

        protected WateraCardListBean(Parcel in) {
            this.alias = in.readString();
            this.balance = in.readDouble();
            this.cardNo = in.readString();
            this.id = in.readInt();
            this.status = in.readInt();
            this.createdAt = in.readString();
            this.isSocialCard = in.readInt();
        }

        public static final Parcelable.Creator<WateraCardListBean> CREATOR = new Parcelable.Creator<WateraCardListBean>() {
            @Override
            public WateraCardListBean createFromParcel(Parcel source) {
                return new WateraCardListBean(source);
            }

            @Override
            public WateraCardListBean[] newArray(int size) {
                return new WateraCardListBean[size];
            }
        };
    }

    public CardBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields must go first because CardBean(Parcel) calls super(in) before reading
        // the list; swapping the two would misalign every read.
        super.writeToParcel(dest, flags);
        // writeTypedList writes a length and then each card without a class name, so only
        // WateraCardListBean elements can be read back; a null list is written as length -1.
        dest.writeTypedList(this.wateraCardList);
    }

    protected CardBean(Parcel in) {
        super(in);
        // createTypedArrayList returns null for the -1 length, so a null list survives the round
        // trip as null rather than becoming empty.
        this.wateraCardList = in.createTypedArrayList(WateraCardListBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CardBean> CREATOR = new Parcelable.Creator<CardBean>() {
        @Override
        public CardBean createFromParcel(Parcel source) {
            return new CardBean(source);
        }

        @Override
        public CardBean[] newArray(int size) {
            return new CardBean[size];
        }
    };
}
