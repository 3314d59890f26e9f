/*
 * Describes one recharge option: an id, a display name, a recharge amount, an image path and a
 * donation part given as type, amount and bucket count. It can be built empty and filled by
 * setters, or in one call through the seven-argument constructor, and it crosses component
 * boundaries as a Parcelable. The Parcel constructor and writeToParcel share one field order, and
 * CREATOR rebuilds instances from a parcel.
 */
package com.eldetix.waterstationbuyer.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CardMoneyBean implements Parcelable {

    public CardMoneyBean() {
    }
    /**
     * Assigns all seven fields directly with no checks; money and donateMoney are doubles, so
     * amounts such as 0.1 are held as binary approximations.
     */
    public CardMoneyBean(String id, String name, double money, String imagePath, int donateType, double donateMoney, int donateBucket) {
        this.id = id;
        this.name = name;
        this.money = money;
        this.imagePath = imagePath;
        this.donateType = donateType;
        this.donateMoney = donateMoney;
        this.donateBucket = donateBucket;
    }
    
    
    /**
     * Reads id, name, money, imagePath, donateType, donateMoney and donateBucket in the order
     * writeToParcel writes them. Changing one side alone would, for example, read a double where a
     * string was written.
     */
    protected CardMoneyBean(Parcel in) {
        id = in.readString();
        name = in.readString();
        money = in.readDouble();
        imagePath = in.readString();
        donateType = in.readInt();
        donateMoney = in.readDouble();
        donateBucket = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeDouble(money);
        dest.writeString(imagePath);
        dest.writeInt(donateType);
        dest.writeDouble(donateMoney);
        dest.writeInt(donateBucket);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Named CREATOR and public static final so Parcel can locate it; newArray supports typed array
     * reads.
     */
    public static final Creator<CardMoneyBean> CREATOR = new Creator<CardMoneyBean>() {
        @Override
        public CardMoneyBean createFromParcel(Parcel in) {
            return new CardMoneyBean(in);
        }

        @Override
        public CardMoneyBean[] newArray(int size) {
            return new CardMoneyBean[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public int getDonateType() {
        return donateType;
    }

    public void setDonateType(int donateType) {
        this.donateType = donateType;
    }

    public double getDonateMoney() {
        return donateMoney;
    }

    public void setDonateMoney(double donateMoney) {
        this.donateMoney = donateMoney;
    }

    public int getDonateBucket() {
        return donateBucket;
    }

    public void setDonateBucket(int donateBucket) {
        this.donateBucket = donateBucket;
    }

    // id
    private String id;

    // 类型名称
    private String name;

    // 充值金额
    private double money;

    // 图片路径
    private String imagePath;

    // 捐赠类型
    private int donateType;

    // 捐赠金额
    private double donateMoney;

    // 捐赠桶数
    private int donateBucket;

    @Override
    public String toString() {
        // Strings are quoted and numbers printed bare, so a recharge of 50 shows as money=50.0
        // because the field is a double.
        return "CardMoneyBean{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", money=" + money +
                ", imagePath='" + imagePath + '\'' +
                ", donateType=" + donateType +
                ", donateMoney=" + donateMoney +
                ", donateBucket=" + donateBucket +
                '}';
    }
}
