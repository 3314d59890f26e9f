/*
 * Asks for a registered sub-merchant account by identity_id, partner_user_id or both, mapped to
 * JSON through Gson and limited by Bean Validation.
 */
package com.beldelia.gateway.common.domain.submerchant;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import javax.validation.constraints.Size;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 注册账户查询
 * 
 */
public class RegisteredQueryReq implements Serializable {


	/**
	 * Fixed serialization version for stored instances.
	 */
	private static final long serialVersionUID = -5722076825938936691L;

	/** 快捷通分配的平台子商户会员标识  */
	@Expose
	@SerializedName("identity_id")
	@Size(min = 6, max = 32, message = "快捷通分配平台子商户会员标识[identity_id]字段长度6-32位")
	private String identityId;

	/** 平台方用户的唯一标识  */
	@Expose
	@SerializedName("partner_user_id")
	@Size(min = 6, max = 32, message = "平台方用户的唯一标识[partner_user_id]字段长度6-32位")
	private String partnerUserId;

	/**
	 * Neither identifier is required; each is checked only for 6 to 32 characters when non-null,
	 * so a request with both null passes validation.
	 */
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

	@Override
	public String toString() {
		return ReflectionToStringBuilder.toString(this, ToStringStyle.DEFAULT_STYLE);
	}

}
