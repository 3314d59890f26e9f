/*
 * Profile of an operator account: identity and contact data, province, city and region codes, ids
 * and names, counts, mode and status flags, and the two booleans isLogin and isOperator. Each
 * field has a plain getter and setter, toString prints all of them, and the class can be written
 * to a Parcel. writeToParcel and the Parcel constructor walk all 34 fields in the same fixed
 * order, so a new field must go in at the same position on both sides.
 */
package com.eldetix.waterstationbuyer.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OperatorBean implements Parcelable {
    private String address;
    /**
     * cardSum is an int here, while MultiplierBean stores its cardSum as a String, so the two need
     * converting before they can be compared.
     */
    private int cardSum;
    /**
     * Province, city and region are each held three ways: a code String, an id int and a name
     * String. They are set separately, and nothing here keeps them consistent.
     */
    private String cityCode;
    private int cityId;
    private String cityName;
    //水站数
    private int dispenserSum = 0;
    //户数
    private String householdNumber;
    /**
     * identityCard, mobile and the account fields below are printed by toString and written to the
     * Parcel like every other field.
     */
    private String identityCard;
    private String kjtAccount;
    /**
     * memberId is 0 when never set, so an unset id cannot be told apart from an id of 0.
     */
    private int memberId;
    private String memberName;
    private String mobile;
    //运营模式 >1是赠送模式，=1是自营模式
    private int operateMode = -1;
    //运营商id
    private int operatorId;
    //运营商名字
    private String operatorName;
    private String profession;
    private String provinceCode;
    private int provinceId;
    private String provinceName;
    private String regionCode;
    private int regionId;
    private String regionName;
    /**
     * status is separate from applyStatus below. Both are plain ints, and their setters do no
     * checks.
     */
    private int status;
    /**
     * agentId is a String, while operatorId, memberId and the location ids are ints.
     */
    private String agentId;
    private String signed;
    //管理类型：1非全国运营商2全国运营商
    private int manageType;
    //申请状态
    private int applyStatus;
    // 运营商服务中心名称
    private String subCenterName;
    //是否是科技部代理人 0:非代理人 1:科技部代理人
    private int ifLeader;
    //是否开通银农通 0:未开通  1:已开通
    private int yntFlag;
    // 服务中心名字
    private String agentName;
    // 门店类型
    private int shopType;

    /**
     * isLogin and isOperator are written to the Parcel as single bytes, 1 for true and 0 for
     * false.
     */
    private boolean isLogin;
    private boolean isOperator;

    /**
     * Leaves operateMode at -1, which is neither of the modes described on that field, and
     * dispenserSum at 0. Every other field takes its Java default.
     */
    public OperatorBean() {
    }


    /**
     * The setter stores any int, not only the 0 and 1 named on the field.
     */
    public int getIfLeader() {
        return ifLeader;
    }

    public void setIfLeader(int ifLeader) {
        this.ifLeader = ifLeader;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getCardSum() {
        return cardSum;
    }

    public void setCardSum(int cardSum) {
        this.cardSum = cardSum;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getDispenserSum() {
        return dispenserSum;
    }

    /**
     * Overwrites the 0 default. Nothing stops a negative count.
     */
    public void setDispenserSum(int dispenserSum) {
        this.dispenserSum = dispenserSum;
    }

    public String getHouseholdNumber() {
        return householdNumber;
    }

    /**
     * Stored as a String, unlike the int counts, so it is never checked to be a number.
     */
    public void setHouseholdNumber(String householdNumber) {
        this.householdNumber = householdNumber;
    }

    public String getIdentityCard() {
        return identityCard;
    }

    public void setIdentityCard(String identityCard) {
        this.identityCard = identityCard;
    }

    public String getKjtAccount() {
        return kjtAccount;
    }

    public void setKjtAccount(String kjtAccount) {
        this.kjtAccount = kjtAccount;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Returns -1 if neither the setter nor the Parcel constructor has supplied a value.
     */
    public int getOperateMode() {
        return operateMode;
    }

    public void setOperateMode(int operateMode) {
        this.operateMode = operateMode;
    }

    public int getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(int operatorId) {
        this.operatorId = operatorId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public int getRegionId() {
        return regionId;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    /**
     * Any int is stored; values other than 1 and 2 are kept as given.
     */
    public int getManageType() {
        return manageType;
    }

    public void setManageType(int manageType) {
        this.manageType = manageType;
    }

    public String getSigned() {
        return signed;
    }

    public void setSigned(String signed) {
        this.signed = signed;
    }

    public int getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(int applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getSubCenterName() {
        return subCenterName;
    }

    public void setSubCenterName(String subCenterName) {
        this.subCenterName = subCenterName;
    }

    /**
     * Like ifLeader, stored as an int with no range check.
     */
    public int getYntFlag() {
        return yntFlag;
    }

    public void setYntFlag(int yntFlag) {
        this.yntFlag = yntFlag;
    }

    /**
     * The boolean accessors use is/set naming (isLogin, setLogin), so bean-property introspection
     * sees a property named login, not isLogin.
     */
    public boolean isLogin() {
        return isLogin;
    }

    /**
     * The parameter is named login, which does not shadow the field isLogin, so the assignment
     * needs no this. prefix.
     */
    public void setLogin(boolean login) {
        isLogin = login;
    }

    public boolean isOperator() {
        return isOperator;
    }

    public void setOperator(boolean operator) {
        isOperator = operator;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public int getShopType() {
        return shopType;
    }

    public void setShopType(int shopType) {
        this.shopType = shopType;
    }

    @Override
    public String toString() {
        // Prints every field, including the two booleans. String fields appear in quotes, except
        // agentName, which is printed without them.
        return "OperatorBean{" +
                "address='" + address + '\'' +
                ", cardSum=" + cardSum +
                ", cityCode='" + cityCode + '\'' +
                ", cityId=" + cityId +
                ", cityName='" + cityName + '\'' +
                ", dispenserSum=" + dispenserSum +
                ", householdNumber='" + householdNumber + '\'' +
                ", identityCard='" + identityCard + '\'' +
                ", kjtAccount='" + kjtAccount + '\'' +
                ", memberId=" + memberId +
                ", memberName='" + memberName + '\'' +
                ", mobile='" + mobile + '\'' +
                ", operateMode=" + operateMode +
                ", operatorId=" + operatorId +
                ", operatorName='" + operatorName + '\'' +
                ", profession='" + profession + '\'' +
                ", provinceCode='" + provinceCode + '\'' +
                ", provinceId=" + provinceId +
                ", provinceName='" + provinceName + '\'' +
                ", regionCode='" + regionCode + '\'' +
                ", regionId=" + regionId +
                ", regionName='" + regionName + '\'' +
                ", status=" + status +
                ", agentId='" + agentId + '\'' +
                ", signed='" + signed + '\'' +
                ", manageType=" + manageType +
                ", applyStatus=" + applyStatus +
                ", subCenterName='" + subCenterName + '\'' +
                ", ifLeader=" + ifLeader +
                ", yntFlag=" + yntFlag +
                ", isLogin=" + isLogin +
                ", isOperator=" + isOperator +
                ", agentName=" + agentName +
                ", shopType=" + shopType +
                '}';
    }

    /**
     * 0 means the parcelled data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in declaration order: 32 ints and Strings, then the two booleans as
        // bytes. The Parcel constructor must read in exactly this order, because a Parcel carries
        // no field names and a mismatch shifts every later value.
        dest.writeString(this.address);
        dest.writeInt(this.cardSum);
        dest.writeString(this.cityCode);
        dest.writeInt(this.cityId);
        dest.writeString(this.cityName);
        dest.writeInt(this.dispenserSum);
        dest.writeString(this.householdNumber);
        dest.writeString(this.identityCard);
        dest.writeString(this.kjtAccount);
        dest.writeInt(this.memberId);
        dest.writeString(this.memberName);
        dest.writeString(this.mobile);
        dest.writeInt(this.operateMode);
        dest.writeInt(this.operatorId);
        dest.writeString(this.operatorName);
        dest.writeString(this.profession);
        dest.writeString(this.provinceCode);
        dest.writeInt(this.provinceId);
        dest.writeString(this.provinceName);
        dest.writeString(this.regionCode);
        dest.writeInt(this.regionId);
        dest.writeString(this.regionName);
        dest.writeInt(this.status);
        dest.writeString(this.agentId);
        dest.writeString(this.signed);
        dest.writeInt(this.manageType);
        dest.writeInt(this.applyStatus);
        dest.writeString(this.subCenterName);
        dest.writeInt(this.ifLeader);
        dest.writeInt(this.yntFlag);
        dest.writeString(this.agentName);
        dest.writeInt(this.shopType);
        // true becomes byte 1 and false byte 0. It is read back as != 0, so any non-zero byte
        // means true.
        dest.writeByte(this.isLogin ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isOperator ? (byte) 1 : (byte) 0);
    }

    protected OperatorBean(Parcel in) {
        // Field initializers run before this body, so operateMode is first set to -1 and then
        // overwritten by the parcelled value.
        this.address = in.readString();
        this.cardSum = in.readInt();
        this.cityCode = in.readString();
        this.cityId = in.readInt();
        this.cityName = in.readString();
        this.dispenserSum = in.readInt();
        this.householdNumber = in.readString();
        this.identityCard = in.readString();
        this.kjtAccount = in.readString();
        this.memberId = in.readInt();
        this.memberName = in.readString();
        this.mobile = in.readString();
        this.operateMode = in.readInt();
        this.operatorId = in.readInt();
        this.operatorName = in.readString();
        this.profession = in.readString();
        this.provinceCode = in.readString();
        this.provinceId = in.readInt();
        this.provinceName = in.readString();
        this.regionCode = in.readString();
        this.regionId = in.readInt();
        this.regionName = in.readString();
        this.status = in.readInt();
        this.agentId = in.readString();
        this.signed = in.readString();
        this.manageType = in.readInt();
        this.applyStatus = in.readInt();
        this.subCenterName = in.readString();
        this.ifLeader = in.readInt();
        this.yntFlag = in.readInt();
        this.agentName = in.readString();
        this.shopType = in.readInt();
        this.isLogin = in.readByte() != 0;
        this.isOperator = in.readByte() != 0;
    }

    /**
     * Rebuilds instances when they are read from a Parcel. newArray only creates an array of the
     * requested size with every slot null.
     */
    public static final Parcelable.Creator<OperatorBean> CREATOR = new Parcelable.Creator<OperatorBean>() {
        @Override
        public OperatorBean createFromParcel(Parcel source) {
            return new OperatorBean(source);
        }

        @Override
        public OperatorBean[] newArray(int size) {
            return new OperatorBean[size];
        }
    };
}
