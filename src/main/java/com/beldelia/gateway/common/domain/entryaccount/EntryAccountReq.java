/*
 * Describes an entry-account request: the member, bank and business product it concerns, the
 * amount, the merchant order number and an optional callback address. Each value is mapped to a
 * snake_case JSON key for Gson and checked by Bean Validation; only notify_url may be absent, and
 * the other five fields are @NotBlank.
 */
package com.beldelia.gateway.common.domain.entryaccount;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.hibernate.validator.constraints.NotBlank;

/**
 * Every field is a String, so the whole object can go through Java serialization.
 */
public class EntryAccountReq implements Serializable{

	/**
	 * A fixed value keeps the stream identifier stable, so compatible edits to the class do not
	 * stop earlier serialized instances from loading.
	 */
	private static final long serialVersionUID = 3857876121433833786L;
    /**
     * 业务产品码
     */
	@Expose
	@SerializedName(value = "biz_product_code")
    @Pattern(regexp = "(^\\d*$)", message = "业务产品码[biz_product_code]格式错误,必须为数字")
    @Size(max = 5, message = "业务产品码[biz_product_code]字段超过最大长度5位")
    @NotBlank(message = "业务产品码[biz_product_code]不能为空")
    private String bizProductCode;
    /**
     * 商户ID
     */
	@Expose
	@SerializedName(value = "member_id")
    @Size(max = 32, message = "商户ID[member_id]字段超过最大长度32位")
    @NotBlank(message = "商户ID[member_id]不能为空")
    private String memberId;
    /**
     * 银行编码
     */
	@Expose
	@SerializedName(value = "bank_code")
    @Pattern(regexp = "(^[A-Za-z]*$)", message = "银行编码[bank_code]字段格式错误,必须为字母")
    @Size(max = 16, message = "银行编码[bank_code]字段超过最大长度16位")
    @NotBlank(message = "银行编码[bank_code]不能为空")
    private String bankCode;
	/**
	 * 金额
	 */
	@Expose
	@SerializedName(value = "amount")
	@Pattern(regexp = "(\\d{1,15})|(\\d{1,13}\\.\\d)|(\\d{1,12}\\.\\d{2})", message = "金额[amount]格式错误,必须为15位以内最大保留2位精度数字")
	@Size(max=15, message = "金额[amount]字段超过最大长度15位")
	@NotBlank(message = "金额[amount]不能为空")
	private String amount;
	
	/**
	 * 异步通知地址
	 */
	@Expose
	@SerializedName(value = "notify_url")
	@Size(max=512, message = "异步通知地址[notify_url]字段超过最大长度512位")
	private String notifyUrl;
	
	/**
     * 平台(商户)订单号
     */
    @Expose
    @SerializedName(value = "out_trade_no")
    @Pattern(message = "平台(商户)订单号[out_trade_no]字段只能是数字下划线字母", regexp = "\\w+")
    @Size(min = 6, max = 32, message = "平台(商户)订单号[out_trade_no]字段长度6-32位")
    @NotBlank(message = "平台(商户)订单号[out_trade_no]不能为空")
    private String outTradeNo;

	/**
	 * Bank code: letters only, 1 to 16 characters, so "abcd" passes and "ab12" fails the pattern.
	 */
	public String getBankCode() {
		return bankCode;
	}

	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getBizProductCode() {
		return bizProductCode;
	}

	public void setBizProductCode(String bizProductCode) {
		this.bizProductCode = bizProductCode;
	}

	/**
	 * notify_url is the only optional field, so this may return null; when present, it is capped
	 * at 512 characters.
	 */
	public String getNotifyUrl() {
		return notifyUrl;
	}

	public void setNotifyUrl(String notifyUrl) {
		this.notifyUrl = notifyUrl;
	}

	/**
	 * Member ID: non-blank, at most 32 characters, with no character-set rule.
	 */
	public String getMemberId() {
		return memberId;
	}

	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}

	/**
	 * Order number: 6 to 32 letters, digits or underscores, as in "ORD_001".
	 */
	public String getOutTradeNo() {
		return outTradeNo;
	}

	public void setOutTradeNo(String outTradeNo) {
		this.outTradeNo = outTradeNo;
	}

	@Override
	public String toString() {
		return ReflectionToStringBuilder.toString(this, ToStringStyle.DEFAULT_STYLE);
	}
}
