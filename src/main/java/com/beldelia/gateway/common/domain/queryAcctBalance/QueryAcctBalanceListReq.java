/*
 * Carries a member identity and its identity type for a balance query, mapped to the JSON keys
 * identity_type and identity through Gson's @Expose and @SerializedName, and limited by Bean
 * Validation annotations; identityType starts as "1", so a payload without identity_type keeps
 * that value when Gson builds the object through the no-argument constructor.
 */
package com.beldelia.gateway.common.domain.queryAcctBalance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.hibernate.validator.constraints.NotBlank;

/**
 * 查询商户快捷通余额信息Req
 * 
 */
public class QueryAcctBalanceListReq implements Serializable {


	/**
	 * Pins the Java serialization version; changing it makes previously serialized instances
	 * unreadable.
	 */
	private static final long serialVersionUID = 5061846072417838000L;

	/**快捷通会员标识类型—1(默认)或2 */
	@Expose
	@SerializedName("identity_type")
	@Pattern(regexp = "(1|2)", message = "快捷通会员标识类型[identity_type]字段必须为(1|2)之一")
	@Size(max = 2, message = "快捷通会员标识类型[identity_type]超过最大长度2位")
	private String identityType="1";

	/**会员标识*/
	@Expose
	@SerializedName("identity")
	@NotBlank(message = "会员标识[identity]不能为空")
	@Size(min = 6, max = 32, message = "会员标识[identity]长度6-32位")
	private String identity;

	public String getIdentityType() {
		return identityType;
	}
	public void setIdentityType(String identityType) {
		this.identityType = identityType;
	}
	public String getIdentity() {
		return identity;
	}
	public void setIdentity(String identity) {
		this.identity = identity;
	}
	@Override
	public String toString() {
		return ReflectionToStringBuilder.toString(this, ToStringStyle.DEFAULT_STYLE);
	}
}
