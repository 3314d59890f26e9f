/*
 * Holds one ranking entry of thirteen values: strings such as cardNum, operatorName and
 * regionName, the int operatorRank, and the doubles rechargeAmount, volumeNumTotal and volumeNum.
 * It can be passed through a Parcel. All thirteen fields are written in declaration order and read
 * back in the same order by the Parcel constructor, and CREATOR rebuilds instances through that
 * constructor. toString lists every field.
 */
package com.eldetix.waterstationbuyer.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RankingBean implements Parcelable{

    private String cardNum;
    private String commentCore;
    private String imgUrl;
    private String loginAppNum;
    private String operatorName;
    private int operatorRank;
    /**
     * rank, stateRank and provinceRank are kept as strings while operatorRank is an int. The three
     * strings are parceled with writeString and are never compared numerically here.
     */
    private String rank;
    /**
     * rechargeAmount, volumeNumTotal and volumeNum are written with writeDouble. Writing one of
     * them as an int or string on only one side would misalign the parcel.
     */
    private double rechargeAmount;
    private String regionName;
    private double volumeNumTotal;
    private String stateRank;
    private String provinceRank;
    private double volumeNum;

    @Override
    public String toString() {
        // String fields are quoted and numbers are not. A null string field prints as the text
        // null inside quotes, for example cardNum='null'.
        return "RankingBean{" +
                "cardNum='" + cardNum + '\'' +
                ", commentCore='" + commentCore + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", loginAppNum='" + loginAppNum + '\'' +
                ", operatorName='" + operatorName + '\'' +
                ", operatorRank=" + operatorRank +
                ", rank='" + rank + '\'' +
                ", rechargeAmount=" + rechargeAmount +
                ", regionName='" + regionName + '\'' +
                ", volumeNumTotal=" + volumeNumTotal +
                ", stateRank='" + stateRank + '\'' +
                ", provinceRank='" + provinceRank + '\'' +
                ", volumeNum=" + volumeNum +
                '}';
    }

    public String getCardNum() {
        return cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public String getCommentCore() {
        return commentCore;
    }

    public void setCommentCore(String commentCore) {
        this.commentCore = commentCore;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getLoginAppNum() {
        return loginAppNum;
    }

    public void setLoginAppNum(String loginAppNum) {
        this.loginAppNum = loginAppNum;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public int getOperatorRank() {
        return operatorRank;
    }

    public void setOperatorRank(int operatorRank) {
        this.operatorRank = operatorRank;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public double getRechargeAmount() {
        return rechargeAmount;
    }

    public void setRechargeAmount(double rechargeAmount) {
        this.rechargeAmount = rechargeAmount;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public double getVolumeNumTotal() {
        return volumeNumTotal;
    }

    public void setVolumeNumTotal(double volumeNumTotal) {
        this.volumeNumTotal = volumeNumTotal;
    }

    public String getStateRank() {
        return stateRank;
    }

    public void setStateRank(String stateRank) {
        this.stateRank = stateRank;
    }

    public String getProvinceRank() {
        return provinceRank;
    }

    public void setProvinceRank(String provinceRank) {
        this.provinceRank = provinceRank;
    }

    public double getVolumeNum() {
        return volumeNum;
    }

    public void setVolumeNum(double volumeNum) {
        this.volumeNum = volumeNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the field declaration order. The Parcel constructor must read the same
        // sequence of types: five strings, an int, a string, a double, a string, a double, two
        // strings, a double.
        dest.writeString(this.cardNum);
        dest.writeString(this.commentCore);
        dest.writeString(this.imgUrl);
        dest.writeString(this.loginAppNum);
        dest.writeString(this.operatorName);
        dest.writeInt(this.operatorRank);
        dest.writeString(this.rank);
        dest.writeDouble(this.rechargeAmount);
        dest.writeString(this.regionName);
        dest.writeDouble(this.volumeNumTotal);
        dest.writeString(this.stateRank);
        dest.writeString(this.provinceRank);
        dest.writeDouble(this.volumeNum);
    }

    /**
     * Creates an empty bean to be filled through the setters.
     */
    public RankingBean() {
    }

    /**
     * Each read matches the write above. A new field must be added at the same position in both
     * methods, or every later field is read from the wrong bytes.
     */
    protected RankingBean(Parcel in) {
        this.cardNum = in.readString();
        this.commentCore = in.readString();
        this.imgUrl = in.readString();
        this.loginAppNum = in.readString();
        this.operatorName = in.readString();
        this.operatorRank = in.readInt();
        this.rank = in.readString();
        this.rechargeAmount = in.readDouble();
        this.regionName = in.readString();
        this.volumeNumTotal = in.readDouble();
        this.stateRank = in.readString();
        this.provinceRank = in.readString();
        this.volumeNum = in.readDouble();
    }

    /**
     * Used when RankingResult calls readParcelable, which finds this class through RankingBean's
     * class loader.
     */
    public static final Parcelable.Creator<RankingBean> CREATOR = new Parcelable.Creator<RankingBean>() {
        @Override
        public RankingBean createFromParcel(Parcel source) {
            return new RankingBean(source);
        }

        @Override
        public RankingBean[] newArray(int size) {
            return new RankingBean[size];
        }
    };
}
