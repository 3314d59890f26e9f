/*
 * Names an original order and a new merchant order number for settlement, and optionally carries
 * royalty entries, all mapped to snake_case JSON keys through Gson and limited by Bean Validation.
 * Both order numbers must be 6 to 32 word characters (letters, digits, underscore).
 */
package com.beldelia.gateway.common.domain.settle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.beldelia.gateway.common.domain.RoyaltyInfo;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.hibernate.validator.constraints.NotBlank;

/**
 * 担保交易——结算接口
 * 
 */
public class SettleReq implements Serializable {

	private static final long serialVersionUID = 644725666966871159L;
	/** 原担保交易商户订单号 */
	@Expose
	@SerializedName("orig_out_trade_no")
	@NotNull(message = "原担保交易商户订单号[orig_out_trade_no]不能为空")
	@Pattern(regexp = "\\w+", message = "原担保交易商户订单号[orig_out_trade_no]字段只能是数字下划线字母")
	@Size(min = 6, max = 32, message = "原担保交易商户订单号[orig_out_trade_no]字段长度6-32位")
	private String origOutTradeNo;
	/** 平台(商户)订单号 */
	@Expose
	@SerializedName("out_trade_no")
	@NotBlank(message = "平台(商户)订单号[out_trade_no]不能为空")
	@Pattern(regexp = "\\w+", message = "平台(商户)订单号[out_trade_no]字段只能是数字下划线字母")
	@Size(min = 6, max = 32, message = "平台(商户)订单号[out_trade_no]字段长度6-32位")
	private String outTradeNo;
	/** 分润信息 */
	@Expose
	@SerializedName("royalty_info")
	private List<RoyaltyInfo> royaltyInfo;

	/**
	 * The reflected text includes the list, whose entries render through RoyaltyInfo's own
	 * toString.
	 */
	@Override
	public String toString() {
		return ReflectionToStringBuilder.toString(this, ToStringStyle.DEFAULT_STYLE);
	}

	public String getOrigOutTradeNo() {
		return origOutTradeNo;
	}

	public void setOrigOutTradeNo(String origOutTradeNo) {
		this.origOutTradeNo = origOutTradeNo;
	}

	public List<RoyaltyInfo> getRoyaltyInfo() {
		return royaltyInfo;
	}

	public void setRoyaltyInfo(List<RoyaltyInfo> royaltyInfo) {
		this.royaltyInfo = royaltyInfo;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getOutTradeNo() {
		return outTradeNo;
	}

	public void setOutTradeNo(String outTradeNo) {
		this.outTradeNo = outTradeNo;
	}

}
