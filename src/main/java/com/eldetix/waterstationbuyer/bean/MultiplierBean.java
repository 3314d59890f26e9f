/*
 * Holds an operator's card, household and member counts, with two rates for each comparison,
 * inside the result envelope of BaseResultBean. Counts are stored as strings and rates as floats.
 * Nothing here compares the counts or chooses between the paired rates; each value is kept exactly
 * as set.
 */
package com.eldetix.waterstationbuyer.bean;

public class MultiplierBean extends BaseResultBean {
    /**
     * Among the fields below, counts are Strings and rates are floats. A count must be parsed
     * before it can be compared, and a rate that was never set reads 0.0, which cannot be told
     * apart from a real zero.
     */
    private int id;
    //运营商ID
    private int operatorId;
    //运营商销售卡数量
    private String cardSum;
    //运营商户数
    private String householdNumber;
    //卡倍率 卡数量>开通曲效会员数量
    private float cardRate;
    //卡倍率 卡数量<等于开通曲效会员数量
    private float cardOverOtherRate;
    //开通曲效会员数量
    private String activityUserSum;
    //开通曲效会员数量 >运营商户数
    private float activityUserRate;
    //开通曲效会员数量 <运营商户数
    private float activityUserOverOtherRate;
    //关注曲效会员数量
    private String memberSum;
    //关注曲效会员数  >开通曲效会员数量
    private float memberRate;
    //关注曲效会员数  <等于开通曲效会员数量
    private float memberOverOtherRate;

    /**
     * Fills only the base result fields. Every count and rate starts as null or zero until its
     * setter is called.
     */
    public MultiplierBean(boolean status, String msg, int code) {
        super(status, msg, code);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(int operatorId) {
        this.operatorId = operatorId;
    }

    public String getCardSum() {
        return cardSum;
    }

    public void setCardSum(String cardSum) {
        this.cardSum = cardSum;
    }

    public String getHouseholdNumber() {
        return householdNumber;
    }

    public void setHouseholdNumber(String householdNumber) {
        this.householdNumber = householdNumber;
    }

    /**
     * Returns the stored value. It does not compare cardSum with activityUserSum to choose between
     * cardRate and cardOverOtherRate.
     */
    public float getCardRate() {
        return cardRate;
    }

    public void setCardRate(float cardRate) {
        this.cardRate = cardRate;
    }

    public float getCardOverOtherRate() {
        return cardOverOtherRate;
    }

    public void setCardOverOtherRate(float cardOverOtherRate) {
        this.cardOverOtherRate = cardOverOtherRate;
    }

    public String getActivityUserSum() {
        return activityUserSum;
    }

    public void setActivityUserSum(String activityUserSum) {
        this.activityUserSum = activityUserSum;
    }

    public float getActivityUserRate() {
        return activityUserRate;
    }

    public void setActivityUserRate(float activityUserRate) {
        this.activityUserRate = activityUserRate;
    }

    public float getActivityUserOverOtherRate() {
        return activityUserOverOtherRate;
    }

    public void setActivityUserOverOtherRate(float activityUserOverOtherRate) {
        this.activityUserOverOtherRate = activityUserOverOtherRate;
    }

    public String getMemberSum() {
        return memberSum;
    }

    public void setMemberSum(String memberSum) {
        this.memberSum = memberSum;
    }

    public float getMemberRate() {
        return memberRate;
    }

    public void setMemberRate(float memberRate) {
        this.memberRate = memberRate;
    }

    public float getMemberOverOtherRate() {
        return memberOverOtherRate;
    }

    public void setMemberOverOtherRate(float memberOverOtherRate) {
        this.memberOverOtherRate = memberOverOtherRate;
    }

    @Override
    public String toString() {
        // Lists every field. String counts are wrapped in quotes, so a null count prints as
        // 'null'.
        return "MultiplierBean{" +
                "id=" + id +
                ", operatorId=" + operatorId +
                ", cardSum='" + cardSum + '\'' +
                ", householdNumber='" + householdNumber + '\'' +
                ", cardRate=" + cardRate +
                ", cardOverOtherRat=" + cardOverOtherRate +
                ", activityUserSum='" + activityUserSum + '\'' +
                ", activityUserRate=" + activityUserRate +
                ", activityUserOverOtherRate=" + activityUserOverOtherRate +
                ", memberSum='" + memberSum + '\'' +
                ", memberRate=" + memberRate +
                ", memberOverOtherRate=" + memberOverOtherRate +
                '}';
    }
}
