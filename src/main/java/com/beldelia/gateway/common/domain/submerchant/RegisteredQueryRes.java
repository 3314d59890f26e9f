/*
 * Returns partner and member identifiers plus opening and audit statuses with their failure and
 * rejection reasons, read from or written to snake_case JSON keys through Gson's
 * @Expose/@SerializedName. It extends UrlInfo and carries no validation annotations, so every
 * field is whatever the payload supplied, possibly null.
 */
package com.beldelia.gateway.common.domain.submerchant;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.beldelia.gateway.common.domain.base.UrlInfo;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 注册账户查询
 * 
 */
public class RegisteredQueryRes extends UrlInfo {


	/**
	 * Serialization version of this subclass.
	 */
	private static final long serialVersionUID = 2422039464139128630L;

	/** 平台方商户编号  */
	@Expose
	@SerializedName("partner_id")
	private String partnerId;

	/** 平台方用户的唯一标识  */
	@Expose
	@SerializedName("partner_user_id")
	private String partnerUserId;

	/** 快捷通的会员标识  */
	@Expose
	@SerializedName("identity_id")
	private String identityId;

	/** 开户状态  */
	@Expose
	@SerializedName("opening_status")
	private String openingStatus;


	/** 失败原因  */
	@Expose
	@SerializedName("fail_reason")
	private String failReason;

	/**审核状态 */
	@Expose
	@SerializedName("audit_status")
	private String auditStatus;

	/**驳回原因  */
	@Expose
	@SerializedName("rejected_reason")
	private String rejectedReason;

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
	 * openingStatus and auditStatus are free strings; no set of allowed values is enforced in this
	 * class.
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

	/**
	 * ReflectionToStringBuilder walks up the class chain by default, so the output also lists the
	 * fields inherited from UrlInfo; static fields such as serialVersionUID are left out.
	 */
	@Override
	public String toString() {
		return ReflectionToStringBuilder.toString(this, ToStringStyle.DEFAULT_STYLE);
	}

}
