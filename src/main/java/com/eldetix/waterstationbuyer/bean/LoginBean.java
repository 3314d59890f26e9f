/*
 * Carries a login result: the operator record, flags for the phone's registration and binding,
 * profile text, two tokens and review codes for each licence kind, on top of BaseResultBean's
 * success, message and error code. It is Parcelable so it can pass between Android components.
 * writeToParcel writes the base fields first and then each field here in a fixed order, and the
 * Parcel constructor reads them back in exactly that order; CREATOR uses that constructor to
 * rebuild instances. A new field must go into both lists at the same position, or every later read
 * picks up the wrong value.
 */
package com.eldetix.waterstationbuyer.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LoginBean extends BaseResultBean implements Parcelable {

    /**
     * Nested Parcelable. writeParcelable and readParcelable carry a null operator through as null.
     */
    private OperatorBean operator;
    private int bindMobile;  //手机是否绑定了提货卡
    private int isRegeist;  //该手机有没有注册
    private int isOperator; //  0 :登陆用户不是水站用户 1：是
    private String userPhoto;
    private String nickName;
    private int agentType;  //0：个人/门店，1：个体，2:企业
    private String token;
    private String old_token;
    private int walletRechargeDisplay; //是否显示钱包和光之宝可以充值,0: 不显示; 1：显示
    /**
     * Capital O, while its accessors are getoAuth2Token and setoAuth2Token; toString labels it
     * oAuth2Token to match them.
     */
    private String OAuth2Token;
    /**
     * Held as a String, so compare against "1" rather than the int 1. The same holds for the five
     * hasLicense fields below.
     */
    private String hasLicenseBase;//水站营业执照：0:未上传或者查询不到结果；1：审核通过；2：审核不通过；3：审核中
    private String hasLicenseExperienceShop;//微体验门店：0:未上传或者查询不到结果；1：审核通过；2：审核不通过；3：审核中
    private String hasLicenseYnt;//亿能捅：0:未上传或者查询不到结果；1：审核通过；2：审核不通过；3：审核中
    private String hasLicenseMicroShop;//微商店：0:未上传或者查询不到结果；1：审核通过；2：审核不通过；3：审核中
    private String hasLicenseServer;//水站售货机：0:未上传或者查询不到结果；1：审核通过；2：审核不通过；3：审核中
    private String hasLicenseDispenser;//双冠自销机：0:未上传或者查询不到结果；1：审核通过；2：审核不通过；3：审核中


    /**
     * Wraps an operator in a result marked successful, with an empty message and code 0, following
     * the (isSuccess, message, errorCode) order that LotteryPrizeResult names. Every other field
     * keeps its Java default: 0 for ints and null for strings.
     */
    public LoginBean(OperatorBean operator) {
        super(true, "", 0);
        this.operator = operator;
    }

    public int getBindMobile() {
        return bindMobile;
    }

    public void setBindMobile(int bindMobile) {
        this.bindMobile = bindMobile;
    }

    public OperatorBean getOperator() {
        return operator;
    }

    public void setOperator(OperatorBean operator) {
        this.operator = operator;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getIsRegeist() {
        return isRegeist;
    }

    public void setIsRegeist(int isRegeist) {
        this.isRegeist = isRegeist;
    }

    public int getIsOperator() {
        return isOperator;
    }

    public void setIsOperator(int isOperator) {
        this.isOperator = isOperator;
    }

    public int getAgentType() {
        return agentType;
    }

    public void setAgentType(int agentType) {
        this.agentType = agentType;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getOld_token() {
        return old_token;
    }

    public void setOld_token(String old_token) {
        this.old_token = old_token;
    }

    public int getWalletRechargeDisplay() {
        return walletRechargeDisplay;
    }

    public void setWalletRechargeDisplay(int walletRechargeDisplay) {
        this.walletRechargeDisplay = walletRechargeDisplay;
    }

    public String getoAuth2Token() {
        return OAuth2Token;
    }

    public void setoAuth2Token(String oAuth2Token) {
        OAuth2Token = oAuth2Token;
    }

    public String getHasLicenseBase() {
        return hasLicenseBase;
    }

    public void setHasLicenseBase(String hasLicenseBase) {
        this.hasLicenseBase = hasLicenseBase;
    }

    public String getHasLicenseExperienceShop() {
        return hasLicenseExperienceShop;
    }

    public void setHasLicenseExperienceShop(String hasLicenseExperienceShop) {
        this.hasLicenseExperienceShop = hasLicenseExperienceShop;
    }

    public String getHasLicenseYnt() {
        return hasLicenseYnt;
    }

    public void setHasLicenseYnt(String hasLicenseYnt) {
        this.hasLicenseYnt = hasLicenseYnt;
    }

    public String getHasLicenseMicroShop() {
        return hasLicenseMicroShop;
    }

    public void setHasLicenseMicroShop(String hasLicenseMicroShop) {
        this.hasLicenseMicroShop = hasLicenseMicroShop;
    }

    public String getHasLicenseServer() {
        return hasLicenseServer;
    }

    public void setHasLicenseServer(String hasLicenseServer) {
        this.hasLicenseServer = hasLicenseServer;
    }

    public String getHasLicenseDispenser() {
        return hasLicenseDispenser;
    }

    public void setHasLicenseDispenser(String hasLicenseDispenser) {
        this.hasLicenseDispenser = hasLicenseDispenser;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field here is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first so that super(in) in the Parcel constructor reads them before this
        // class's fields.
        super.writeToParcel(dest, flags);
        // Passes flags on so the operator writes itself with the same options.
        dest.writeParcelable(this.operator, flags);
        dest.writeInt(this.bindMobile);
        dest.writeInt(this.isRegeist);
        dest.writeInt(this.isOperator);
        dest.writeString(this.userPhoto);
        dest.writeString(this.nickName);
        dest.writeInt(this.agentType);
        dest.writeString(this.token);
        dest.writeString(this.old_token);
        dest.writeInt(this.walletRechargeDisplay);
        dest.writeString(this.OAuth2Token);
        dest.writeString(this.hasLicenseBase);
        dest.writeString(this.hasLicenseExperienceShop);
        dest.writeString(this.hasLicenseYnt);
        dest.writeString(this.hasLicenseMicroShop);
        dest.writeString(this.hasLicenseServer);
        dest.writeString(this.hasLicenseDispenser);
    }

    protected LoginBean(Parcel in) {
        super(in);
        // OperatorBean's class loader lets the Parcel locate and build the nested object. Reading
        // it straight after super(in) matches its place in writeToParcel.
        this.operator = in.readParcelable(OperatorBean.class.getClassLoader());
        this.bindMobile = in.readInt();
        this.isRegeist = in.readInt();
        this.isOperator = in.readInt();
        this.userPhoto = in.readString();
        this.nickName = in.readString();
        this.agentType = in.readInt();
        this.token = in.readString();
        this.old_token = in.readString();
        this.walletRechargeDisplay = in.readInt();
        this.OAuth2Token = in.readString();
        this.hasLicenseBase = in.readString();
        this.hasLicenseExperienceShop = in.readString();
        this.hasLicenseYnt = in.readString();
        // The last three reads match the last three writes: micro shop, server, dispenser.
        hasLicenseMicroShop = in.readString();
        hasLicenseServer = in.readString();
        hasLicenseDispenser = in.readString();
    }

    /**
     * Parcelable requires this public static CREATOR. createFromParcel delegates to the Parcel
     * constructor, and newArray sizes arrays for typed lists.
     */
    public static final Creator<LoginBean> CREATOR = new Creator<LoginBean>() {
        @Override
        public LoginBean createFromParcel(Parcel source) {return new LoginBean(source);}

        @Override
        public LoginBean[] newArray(int size) {return new LoginBean[size];}
    };

    @Override
    public String toString() {
        // Prints only this class's fields, not the base result's. walletRechargeDisplay is an int
        // but appears in quotes like the strings.
        return "LoginBean{" +
                "operator=" + operator +
                ", bindMobile=" + bindMobile +
                ", isRegeist=" + isRegeist +
                ", isOperator=" + isOperator +
                ", userPhoto='" + userPhoto + '\'' +
                ", nickName='" + nickName + '\'' +
                ", agentType=" + agentType +
                ", token='" + token + '\'' +
                ", old_token='" + old_token + '\'' +
                ", walletRechargeDisplay='" + walletRechargeDisplay + '\'' +
                ", oAuth2Token='" + OAuth2Token + '\'' +
                ", hasLicenseBase='" + hasLicenseBase + '\'' +
                ", hasLicenseExperienceShop='" + hasLicenseExperienceShop + '\'' +
                ", hasLicenseYnt='" + hasLicenseYnt + '\'' +
                ", hasLicenseMicroShop='" + hasLicenseMicroShop + '\'' +
                ", hasLicenseServer='" + hasLicenseServer + '\'' +
                ", hasLicenseDispenser='" + hasLicenseDispenser + '\'' +
                '}';
    }
}
