/*
 * Holds one royalty split entry, a payee and an amount, both kept as strings. Gson reads and
 * writes them under the snake_case keys named by @SerializedName, and @Expose keeps them in when
 * Gson is built to skip fields without that mark.
 */
package com.beldelia.gateway.common.domain.tradequery;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 分账信息数据集
 *
 */
public class RoyaltyQueryPart {

	/** 收款方快捷通ID(快捷通登陆账号或快捷通登陆uid)*/
	@Expose
	@SerializedName("royalty_payee")
	private String royaltyPayee;
	/** 分账金额*/
	@Expose
	@SerializedName("royalty_amount")
	private String royaltyAmount;
	public String getRoyaltyPayee() {
		return royaltyPayee;
	}
	public void setRoyaltyPayee(String royaltyPayee) {
		this.royaltyPayee = royaltyPayee;
	}
	public String getRoyaltyAmount() {
		return royaltyAmount;
	}
	public void setRoyaltyAmount(String royaltyAmount) {
		this.royaltyAmount = royaltyAmount;
	}
	@Override
	public String toString() {
		// ReflectionToStringBuilder reads each field by reflection, so a field added later appears
		// in the output with no change here.
		return ReflectionToStringBuilder.toString(this, ToStringStyle.DEFAULT_STYLE);
	}
}
