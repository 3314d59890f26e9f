/*
 * Holds the response of a sub-merchant onboarding result query. It adds partner and identity
 * identifiers, opening and audit status strings, and their reasons to the fields inherited from
 * UrlInfo. Gson maps each field from the snake_case key in its @SerializedName, and none carries
 * validation, so values are kept as received.
 */
package com.beldelia.gateway.common.domain.submerchant;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.beldelia.gateway.common.domain.base.UrlInfo;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 子商户进件结果查询返回
 */
public class SubmitResultRes extends UrlInfo {
    /**
     * 合作方ID
     */
    @SerializedName("partner_id")
    @Expose
    private String partnerId;

    /**
     * 平台方用户的唯一标识
     */
    @SerializedName("partner_user_id")
    @Expose
    private String partnerUserId;

    /**
     * 快捷通分配给平台方子商户的Id
     */
    @SerializedName("identity_id")
    @Expose
    private String identityId;

    /**
     * 开通状态
     */
    @SerializedName("opening_status")
    @Expose
    private String openingStatus;

    /**
     * 失败原因
     */
    @SerializedName("fail_reason")
    @Expose
    private String failReason;

    /**
     * 审核状态
     */
    @SerializedName("audit_status")
    @Expose
    private String auditStatus;


    /**
     * 拒绝原因
     */
    @SerializedName("rejected_reason")
    @Expose
    private String rejectedReason;

    /**
     * A fixed version number lets Java deserialization match this class by that number instead of
     * one computed from its current fields.
     */
    private static final long serialVersionUID = 2422039464139128630L;

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getPartnerUserId() {
        return partnerUserId;
    }

    public void setPartnerUserId(String partnerUserId) {
        this.partnerUserId = partnerUserId;
    }

    public String getIdentityId() {
        return identityId;
    }

    public void setIdentityId(String identityId) {
        this.identityId = identityId;
    }

    /**
     * Status values are plain strings, not an enum, so any value the sender supplies is stored
     * unchanged.
     */
    public String getOpeningStatus() {
        return openingStatus;
    }

    public void setOpeningStatus(String openingStatus) {
        this.openingStatus = openingStatus;
    }

    public String getFailReason() {
        return failReason;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getRejectedReason() {
        return rejectedReason;
    }

    public void setRejectedReason(String rejectedReason) {
        this.rejectedReason = rejectedReason;
    }

    @Override
    public String toString() {
        // ReflectionToStringBuilder lists every non-static, non-transient field, including those
        // inherited from UrlInfo, as ClassName@hash[name=value,...]. serialVersionUID is static
        // and so is left out.
        return ReflectionToStringBuilder.toString(this, ToStringStyle.DEFAULT_STYLE);
    }
}
