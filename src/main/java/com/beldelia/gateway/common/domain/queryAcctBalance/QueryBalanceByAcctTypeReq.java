/*
 * Carries the same member identity and identity type as the plain balance request plus a
 * three-character account type, mapped to JSON through Gson's @Expose/@SerializedName and limited
 * by Bean Validation; identityType defaults to "1" when the key is absent, and identity must be
 * non-blank and 6 to 32 characters.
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
 * 查询不同账户类型查询商户快捷通余额信息Req
 * 
 */
public class QueryBalanceByAcctTypeReq implements Serializable {


	/**
	 * Fixed serialization version; keep it unchanged so stored instances still deserialize.
	 */
	private static final long serialVersionUID = -7557869001412117675L;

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

	/**账户类型*/
	@Expose
	@SerializedName("account_type")
	@NotBlank(message = "账户类型[accountType]不能为空")
	@Pattern(regexp = "(^\\d*$)", message = "账户类型[account_type]格式错误,必须为数字")
	@Size(min = 3, max = 3, message = "账户类型[account_type]长度必须为3位")
	private String accountType;
	
	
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

	/**
	 * accountType must be non-blank, digits only and exactly three characters, so "101" passes
	 * while "10" fails the size rule and "1a1" fails the pattern.
	 */
	public String getAccountType() {
		return accountType;
	}

	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}

	@Override
	public String toString() {
		return ReflectionToStringBuilder.toString(this, ToStringStyle.DEFAULT_STYLE);
	}
}
