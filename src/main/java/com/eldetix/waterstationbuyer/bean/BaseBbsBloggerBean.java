/*
 * Holds the identity and relation flags that community bloggers, posts, comments and replies
 * share, and parcels them for its subclasses. It is abstract and has no CREATOR, so each subclass
 * supplies its own CREATOR and extends the parcel. In BbsEvaluateBean and BbsReplyBean,
 * writeToParcel calls super first and the Parcel constructor calls super(in) first, so these eight
 * strings lead the parcel. Every field is a string, including the member id and both flags.
 */
package com.eldetix.waterstationbuyer.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 社区博主的公共信息（博主、博文、评论、回复共用）：会员 id、昵称、头像、性别、关注和点赞标记
 */
public abstract class BaseBbsBloggerBean implements Parcelable {

    private String roleIdentification;
    private String memberCode;
    private String memberId;
    private String nickName;
    private String headImg;
    private String gender;
    private String attentionFlag;
    private String likeFlag;

    public BaseBbsBloggerBean() {
    }

    /**
     * Builds a bean that carries only a member id and leaves every other field null.
     */
    public BaseBbsBloggerBean(String memberId) {
        this.memberId = memberId;
    }

    /**
     * @param memberName   昵称
     * @param memberImgUrl 头像地址
     */
    public BaseBbsBloggerBean(String roleIdentification, String memberCode, String memberName, String memberImgUrl, String memberId) {
        // memberName is stored in nickName and memberImgUrl in headImg. gender, attentionFlag and
        // likeFlag stay null.
        this.roleIdentification = roleIdentification;
        this.memberCode = memberCode;
        this.nickName = memberName;
        this.headImg = memberImgUrl;
        this.memberId = memberId;
    }

    public String getRoleIdentification() {
        return roleIdentification;
    }

    public void setRoleIdentification(String roleIdentification) {
        this.roleIdentification = roleIdentification;
    }

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getAttentionFlag() {
        return attentionFlag;
    }

    public void setAttentionFlag(String attentionFlag) {
        this.attentionFlag = attentionFlag;
    }

    public String getLikeFlag() {
        return likeFlag;
    }

    public void setLikeFlag(String likeFlag) {
        this.likeFlag = likeFlag;
    }

    /**
     * Prints only memberId, nickName, gender and attentionFlag. The role, code, avatar and
     * likeFlag are left out of log output.
     */
    @Override
    public String toString() {
        return "BaseBbsBloggerBean{" +
                "memberId='" + memberId + '\'' +
                ", nickName='" + nickName + '\'' +
                ", gender='" + gender + '\'' +
                ", attentionFlag='" + attentionFlag + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the eight strings in declaration order. The Parcel constructor below reads them in
     * the same order, and subclasses append their own fields after these.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.roleIdentification);
        dest.writeString(this.memberCode);
        dest.writeString(this.memberId);
        dest.writeString(this.nickName);
        dest.writeString(this.headImg);
        dest.writeString(this.gender);
        dest.writeString(this.attentionFlag);
        dest.writeString(this.likeFlag);
    }

    /**
     * Protected so that only subclasses call it. They must call it before reading their own
     * fields, because these eight strings come first.
     */
    protected BaseBbsBloggerBean(Parcel in) {
        this.roleIdentification = in.readString();
        this.memberCode = in.readString();
        this.memberId = in.readString();
        this.nickName = in.readString();
        this.headImg = in.readString();
        this.gender = in.readString();
        this.attentionFlag = in.readString();
        this.likeFlag = in.readString();
    }
}
