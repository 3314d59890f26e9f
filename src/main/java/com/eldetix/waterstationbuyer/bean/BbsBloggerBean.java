/*
 * Extends the base blogger data with profile counters, privacy switches, distance and address
 * fields, and makes the whole object Parcelable. Every field is a String, even counters and 0/1
 * switches, so callers compare or parse text. Parcel writing and reading both start with the base
 * class and then follow the same field order.
 */
package com.eldetix.waterstationbuyer.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 博主信息类
 */
public class BbsBloggerBean extends BaseBbsBloggerBean implements Parcelable {

    //    "fansNum": 0,粉丝数（暂不传）
    private String fansNum;

    //    "selfIntroduction": null,博主说明
    private String selfIntroduction;

    //    "rankOrder": 1,排名
    private String rankOrder;

    //    "starsNum": 3,等级
    private String starsNum;

    //    "messagesNum": 0,博文数量
    private String messagesNum;

    //    "attentionNotice": 0,是否开启博文提醒（0：关闭，1：开启；）
    private String attentionNotice;

    //    "addressLookAllow": 0,是否允许看到地理位置（0：否，1：是）
    private String addressLookAllow;

    //    "replayNotice": 0,是否允许评论及回复
    private String replayNotice;

    //    "statusLookAllow": 0,是否允许看到正在做什么（0：否，1：是）
    private String statusLookAllow;

    /**
     * Distance is kept as text; nothing here computes it.
     */
    private String distance;

    //省份名称
    private String provinceName;
    //城市名称
    private String cityName;
    //地区名称
    private String regionName;
    //详细地址
    private String address;


    /**
     * Passes only the member id to the base class; every field of this class starts null.
     */
    public BbsBloggerBean(String memberId) {
        super(memberId);
    }

    /**
     * Passes the five base identity values to the base class; the fields of this class start null
     * and are filled through setters.
     */
    public BbsBloggerBean(String roleIdentification, String memberCode, String memberName, String memberImgUrl, String memberId) {
        super(roleIdentification, memberCode, memberName, memberImgUrl, memberId);
    }

    public String getFansNum() {
        return fansNum;
    }

    public void setFansNum(String fansNum) {
        this.fansNum = fansNum;
    }

    public String getSelfIntroduction() {
        return selfIntroduction;
    }

    public void setSelfIntroduction(String selfIntroduction) {
        this.selfIntroduction = selfIntroduction;
    }

    public String getRankOrder() {
        return rankOrder;
    }

    public void setRankOrder(String rankOrder) {
        this.rankOrder = rankOrder;
    }

    public String getStarsNum() {
        return starsNum;
    }

    public void setStarsNum(String starsNum) {
        this.starsNum = starsNum;
    }

    public String getMessagesNum() {
        return messagesNum;
    }

    public void setMessagesNum(String messagesNum) {
        this.messagesNum = messagesNum;
    }

    public String getAttentionNotice() {
        return attentionNotice;
    }

    public void setAttentionNotice(String attentionNotice) {
        // Switch values are stored as given; nothing here limits them to 0 or 1.
        this.attentionNotice = attentionNotice;
    }

    public String getAddressLookAllow() {
        return addressLookAllow;
    }

    public void setAddressLookAllow(String addressLookAllow) {
        this.addressLookAllow = addressLookAllow;
    }

    public String getReplayNotice() {
        return replayNotice;
    }

    public void setReplayNotice(String replayNotice) {
        this.replayNotice = replayNotice;
    }

    public String getStatusLookAllow() {
        return statusLookAllow;
    }

    public void setStatusLookAllow(String statusLookAllow) {
        this.statusLookAllow = statusLookAllow;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getProvinceName() {
        return provinceName;
    }

    /**
     * The four address parts are stored separately, and nothing here joins them into one line.
     */
    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    @Override
    public String toString() {
        // Lists the profile and switch fields and ends with the base class text; the four address
        // fields are not included.
        return "BbsBloggerBean{" +
                "fansNum=" + fansNum +
                ", selfIntroduction='" + selfIntroduction + '\'' +
                ", rankOrder=" + rankOrder +
                ", starsNum=" + starsNum +
                ", messagesNum=" + messagesNum +
                ", attentionNotice=" + attentionNotice +
                ", addressLookAllow=" + addressLookAllow +
                ", replayNotice=" + replayNotice +
                ", statusLookAllow=" + statusLookAllow +
                ", distance='" + distance + '\'' +
                "} " + super.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class writes its fields first, matching super(in) in the Parcel constructor;
        // then the fourteen fields here follow in declaration order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.fansNum);
        dest.writeString(this.selfIntroduction);
        dest.writeString(this.rankOrder);
        dest.writeString(this.starsNum);
        dest.writeString(this.messagesNum);
        dest.writeString(this.attentionNotice);
        dest.writeString(this.addressLookAllow);
        dest.writeString(this.replayNotice);
        dest.writeString(this.statusLookAllow);
        dest.writeString(this.distance);
        // A new field must be added at the same position here and in the Parcel constructor; a
        // mismatch shifts every later value.
        dest.writeString(this.provinceName);
        dest.writeString(this.cityName);
        dest.writeString(this.regionName);
        dest.writeString(this.address);
    }

    protected BbsBloggerBean(Parcel in) {
        // Reads the base class part first, mirroring writeToParcel, before the fourteen String
        // fields.
        super(in);
        this.fansNum = in.readString();
        this.selfIntroduction = in.readString();
        this.rankOrder = in.readString();
        this.starsNum = in.readString();
        this.messagesNum = in.readString();
        this.attentionNotice = in.readString();
        this.addressLookAllow = in.readString();
        this.replayNotice = in.readString();
        this.statusLookAllow = in.readString();
        this.distance = in.readString();
        this.provinceName = in.readString();
        this.cityName = in.readString();
        this.regionName = in.readString();
        this.address = in.readString();
    }

    /**
     * Static CREATOR that Android looks up to rebuild the object; it delegates to the protected
     * Parcel constructor.
     */
    public static final Parcelable.Creator<BbsBloggerBean> CREATOR = new Parcelable.Creator<BbsBloggerBean>() {
        @Override
        public BbsBloggerBean createFromParcel(Parcel source) {
            return new BbsBloggerBean(source);
        }

        @Override
        public BbsBloggerBean[] newArray(int size) {
            // Supplies a typed array of the requested size for Parcel array reading; its slots
            // start null.
            return new BbsBloggerBean[size];
        }
    };
}
