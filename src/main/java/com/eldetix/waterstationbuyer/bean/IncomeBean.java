/*
 * Holds an income summary on top of BaseResultBean's success flag, error message and error code.
 * It carries overall and per-source earnings as doubles, bank-binding and real-name flags,
 * withdrawal identity details and an audit status string. Values arrive through the setters or the
 * Parcel constructor; the public constructor fills only the parent's three fields. As a
 * Parcelable, it writes the parent's data first, then this class's nineteen fields in a fixed
 * order. The Parcel constructor reads them back in that same order, so the two must always be
 * edited together.
 */
package com.eldetix.waterstationbuyer.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class IncomeBean extends BaseResultBean {

    /**
     * Amounts are doubles, so values such as 0.1 are not exact in binary; sums can show tiny
     * residues like 0.30000000000000004, so round or format before showing or comparing them.
     */
    private double totalEarning; // 总收益
    private double rechargeRebateAmount; // 充值赚取
    private double fetchRebateAmount; // 提款赚取
    private double customEarning;// 自定义优惠券收益
    /**
     * The flag values are 1 and 2, not 0 and 1; a bean built by the public constructor holds 0
     * here, which matches neither listed value until a setter or the parcel fills it. The same
     * holds for ifRealName.
     */
    private int ifBindBank;// 1-已绑定银行卡，2-未绑定银行卡
    private int ifRealName;     //1-已实名认证，2-未实名认证
    private String operatorName; //运营商名字水站提现的时候要弹出
    private String  identityCard; //身份证号码水站提现的时候要弹出
    /**
     * This can be null, so comparisons against the status words should call equals on the literal
     * rather than on this field to avoid a NullPointerException.
     */
    private String auditOpinion;  //提现结果：null(无需提现记录)/fail(认证失败)/audit(认证中)/success(认证成功) ->
    // failure_reason(提现失败原因：提现金额过高请重新提现，提现金额不能超过充值金额，提现账户已被禁用)
    private double totalEarningIncludeBucket;// 桶累计收益
    private double bucketRebateAmount; //桶押金
    /**
     * The per-source incomes below are stored as received; none of them is summed into
     * totalEarning by this class.
     */
    private double yuNongIncome; // 余农收益
    private double shunGuangIncome; // 顺广收益
    private double jiaDianIncome; // 家电收益
    private double chuangKeIncome;// 创科收益
    private double otherIncome;// 其它收益


    /**
     * The three identify fields are separate from operatorName and identityCard; each is written
     * and read on its own, and none is derived from another.
     */
    private String identifyName;
    private String identifyPhone;
    private String IDCard;

    public String getIdentifyName() {
        return identifyName;
    }

    public void setIdentifyName(String identifyName) {
        this.identifyName = identifyName;
    }

    public String getIdentifyPhone() {
        return identifyPhone;
    }

    public void setIdentifyPhone(String identifyPhone) {
        this.identifyPhone = identifyPhone;
    }

    public String getIDCard() {
        return IDCard;
    }

    public void setIDCard(String IDCard) {
        this.IDCard = IDCard;
    }

    public double getChuangKeIncome() {
        return chuangKeIncome;
    }

    public void setChuangKeIncome(double chuangKeIncome) {
        this.chuangKeIncome = chuangKeIncome;
    }

    public double getOtherIncome() {
        return otherIncome;
    }

    public void setOtherIncome(double otherIncome) {
        this.otherIncome = otherIncome;
    }

    public double getYuNongIncome() {
        return yuNongIncome;
    }

    public void setYuNongIncome(double yuNongIncome) {
        this.yuNongIncome = yuNongIncome;
    }

    public double getShunGuangIncome() {
        return shunGuangIncome;
    }

    public void setShunGuangIncome(double shunGuangIncome) {
        this.shunGuangIncome = shunGuangIncome;
    }

    public double getJiaDianIncome() {
        return jiaDianIncome;
    }

    public void setJiaDianIncome(double jiaDianIncome) {
        this.jiaDianIncome = jiaDianIncome;
    }

    public double getTotalEarningIncludeBucket() {
        return totalEarningIncludeBucket;
    }

    public void setTotalEarningIncludeBucket(double totalEarningIncludeBucket) {
        this.totalEarningIncludeBucket = totalEarningIncludeBucket;
    }

    public double getBucketRebateAmount() {
        return bucketRebateAmount;
    }

    public void setBucketRebateAmount(double bucketRebateAmount) {
        this.bucketRebateAmount = bucketRebateAmount;
    }

    public String getAuditOpinion() {
        return auditOpinion;
    }

    public void setAuditOpinion(String auditOpinion) {
        this.auditOpinion = auditOpinion;
    }

    public int getIfBindBank() {
        return ifBindBank;
    }

    public void setIfBindBank(int ifBindBank) {
        this.ifBindBank = ifBindBank;
    }

    public int getIfRealName() {
        return ifRealName;
    }

    public void setIfRealName(int ifRealName) {
        this.ifRealName = ifRealName;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getIdentityCard() {
        return identityCard;
    }

    public void setIdentityCard(String identityCard) {
        this.identityCard = identityCard;
    }

    /**
     * Only the parent's result fields are set here; every income field keeps its default of 0, 0.0
     * or null until set.
     */
    public IncomeBean(boolean success, String error_msg, int error_code) {
        super(success, error_msg, error_code);
    }

    public double getCustomEarning() {
        return customEarning;
    }

    public void setCustomEarning(double customEarning) {
        this.customEarning = customEarning;
    }

    public double getFetchRebateAmount() {
        return fetchRebateAmount;
    }

    public void setFetchRebateAmount(double fetchRebateAmount) {
        this.fetchRebateAmount = fetchRebateAmount;
    }

    public double getRechargeRebateAmount() {
        return rechargeRebateAmount;
    }

    public void setRechargeRebateAmount(double rechargeRebateAmount) {
        this.rechargeRebateAmount = rechargeRebateAmount;
    }

    public double getTotalEarning() {
        return totalEarning;
    }

    public void setTotalEarning(double totalEarning) {
        this.totalEarning = totalEarning;
    }

    /**
     * Lists every field, including the identity card, phone and name strings, so anything that
     * prints this bean receives those values too.
     */
    @Override
    public String toString() {
        return "IncomeBean{" +
            "totalEarning=" + totalEarning +
            ", rechargeRebateAmount=" + rechargeRebateAmount +
            ", fetchRebateAmount=" + fetchRebateAmount +
            ", customEarning=" + customEarning +
            ", ifBindBank=" + ifBindBank +
            ", ifRealName=" + ifRealName +
            ", operatorName='" + operatorName + '\'' +
            ", identityCard='" + identityCard + '\'' +
            ", auditOpinion='" + auditOpinion + '\'' +
            ", totalEarningIncludeBucket=" + totalEarningIncludeBucket +
            ", bucketRebateAmount=" + bucketRebateAmount +
            ", yuNongIncome=" + yuNongIncome +
            ", shunGuangIncome=" + shunGuangIncome +
            ", jiaDianIncome=" + jiaDianIncome +
            ", chuangKeIncome=" + chuangKeIncome +
            ", otherIncome=" + otherIncome +
            ", identifyName='" + identifyName + '\'' +
            ", identifyPhone='" + identifyPhone + '\'' +
            ", IDCard='" + IDCard + '\'' +
            '}';
    }

    /**
     * Returns 0 because the flattened form holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The parent's fields must go first because the Parcel constructor calls super(in) before
     * reading anything. Null strings are fine here, since writeString accepts null and readString
     * returns it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeDouble(this.totalEarning);
        dest.writeDouble(this.rechargeRebateAmount);
        dest.writeDouble(this.fetchRebateAmount);
        dest.writeDouble(this.customEarning);
        // The ints sit between doubles, and each write type must match the read type at the same
        // position; for example, swapping this to writeDouble would shift every later field.
        dest.writeInt(this.ifBindBank);
        dest.writeInt(this.ifRealName);
        dest.writeString(this.operatorName);
        dest.writeString(this.identityCard);
        dest.writeString(this.auditOpinion);
        dest.writeDouble(this.totalEarningIncludeBucket);
        dest.writeDouble(this.bucketRebateAmount);
        dest.writeDouble(this.yuNongIncome);
        dest.writeDouble(this.shunGuangIncome);
        dest.writeDouble(this.jiaDianIncome);
        dest.writeDouble(this.chuangKeIncome);
        dest.writeDouble(this.otherIncome);
        dest.writeString(this.identifyName);
        dest.writeString(this.identifyPhone);
        dest.writeString(this.IDCard);
    }

    /**
     * Reads the parent's fields through super(in), then the nineteen fields in exactly the write
     * order. A Parcel carries no field names, so any mismatch silently puts bytes into the wrong
     * field.
     */
    protected IncomeBean(Parcel in) {
        super(in);
        this.totalEarning = in.readDouble();
        this.rechargeRebateAmount = in.readDouble();
        this.fetchRebateAmount = in.readDouble();
        this.customEarning = in.readDouble();
        this.ifBindBank = in.readInt();
        this.ifRealName = in.readInt();
        this.operatorName = in.readString();
        this.identityCard = in.readString();
        this.auditOpinion = in.readString();
        this.totalEarningIncludeBucket = in.readDouble();
        this.bucketRebateAmount = in.readDouble();
        this.yuNongIncome=in.readDouble();
        this.shunGuangIncome=in.readDouble();
        this.jiaDianIncome=in.readDouble();
        this.chuangKeIncome=in.readDouble();
        this.otherIncome=in.readDouble();
        this.identifyName = in.readString();
        this.identifyPhone = in.readString();
        this.IDCard = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild the bean; createFromParcel delegates
     * to the protected constructor, and newArray returns an array of nulls of the given size.
     */
    public static final Parcelable.Creator<IncomeBean> CREATOR = new Parcelable.Creator<IncomeBean>() {
        @Override
        public IncomeBean createFromParcel(Parcel source) {
            return new IncomeBean(source);
        }

        @Override
        public IncomeBean[] newArray(int size) {
            return new IncomeBean[size];
        }
    };
}
