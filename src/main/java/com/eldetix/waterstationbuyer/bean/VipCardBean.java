/*
 * Holds one card's details, formats the card number for display, writes the card type into a
 * TextView, and can be passed through a Parcel. The two display helpers read only cardNo and
 * isYearCard; the other fields are plain stored values.
 */
package com.eldetix.waterstationbuyer.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.TextView;

/**
 * 会员的一张水卡；isYearCard 为 1 时是年卡；status：0 初始化，1 正常，2、3 挂失或冻结，-1 已作废
 */
public class VipCardBean implements Parcelable {

    private int id;
    private String cardNo;
    private String alias;
    private String mobile;
    /**
     * balance is a double, so sums of amounts can carry binary rounding error.
     */
    private double balance;
    private int isYearCard;
    private int status;
    /**
     * createdAt and expiredTime are strings, not parsed dates.
     */
    private String createdAt;
    private String expiredTime;

    public VipCardBean() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public int getIsYearCard() {
        return isYearCard;
    }

    public void setIsYearCard(int isYearCard) {
        this.isYearCard = isYearCard;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getExpiredTime() {
        return expiredTime;
    }

    public void setExpiredTime(String expiredTime) {
        this.expiredTime = expiredTime;
    }

    /**
     * 卡号每 4 位加一个空格，如 12345678 显示为 1234 5678
     */
    public String standardCardNum() {
        // A null cardNo yields an empty string, and so does an empty one, since the loop never
        // runs.
        if (cardNo == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < cardNo.length(); i++) {
            // A space goes before every index that is a nonzero multiple of 4, so groups start at
            // 0, 4 and 8 and no trailing space is added; "1234567890" becomes "1234 5678 90".
            if (i > 0 && i % 4 == 0) {
                builder.append(' ');
            }
            builder.append(cardNo.charAt(i));
        }
        return builder.toString();
    }

    /**
     * 在 textView 上显示卡类型：年卡或普通卡
     */
    public void displayCardType(TextView textView) {
        // Any isYearCard value other than 1, including 0 or unknown codes, shows the ordinary-card
        // label. As with any view update, call this on the main thread.
        textView.setText(isYearCard == 1 ? "年卡" : "普通卡");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The nine fields go out in a fixed order, with balance as a double. The Parcel
        // constructor reads them back in the same order, so any added field must be placed
        // identically in both methods.
        dest.writeInt(this.id);
        dest.writeString(this.cardNo);
        dest.writeString(this.alias);
        dest.writeString(this.mobile);
        dest.writeDouble(this.balance);
        dest.writeInt(this.isYearCard);
        dest.writeInt(this.status);
        dest.writeString(this.createdAt);
        dest.writeString(this.expiredTime);
    }

    protected VipCardBean(Parcel in) {
        this.id = in.readInt();
        this.cardNo = in.readString();
        this.alias = in.readString();
        this.mobile = in.readString();
        this.balance = in.readDouble();
        this.isYearCard = in.readInt();
        this.status = in.readInt();
        this.createdAt = in.readString();
        this.expiredTime = in.readString();
    }

    /**
     * CREATOR is how the platform rebuilds VipCardBean instances and arrays from a Parcel.
     */
    public static final Creator<VipCardBean> CREATOR = new Creator<VipCardBean>() {
        @Override
        public VipCardBean createFromParcel(Parcel source) {
            return new VipCardBean(source);
        }

        @Override
        public VipCardBean[] newArray(int size) {
            return new VipCardBean[size];
        }
    };
}
