/*
 * Describes a batch transfer request: the payer, a declared total amount and count, and a list of
 * AcctPartyInfo entries, bound from snake_case JSON by Gson. Bean Validation covers the scalar
 * fields only, with outBatchNo, payerIdentity, transferAmount, transferNum and bizProductCode
 * required. payerIdentityType defaults to "1" through its initializer and stays so when the key is
 * absent.
 */
package com.beldelia.gateway.common.domain.transfertoaccount;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.hibernate.validator.constraints.NotBlank;

/**
 * @desc 批量转账请求bean类
 *
 */
public class BatchTransferToAcctReq implements Serializable {

	/**
	 * A fixed serialVersionUID keeps serialized batches readable across compatible class changes.
	 */
	private static final long serialVersionUID = 2688013791691788600L;

	/** 平台(商户)批次号.6-32位字符,只能是数字下划线字母*/
	@Expose
	@SerializedName("out_batch_no")
	@Size(max=32,min=6,message="平台(商户)批次号[out_batch_no]字段长度6-32位")
	@Pattern(regexp = "\\w+",message = "平台(商户)批次号[out_batch_no]字段只能是数字下划线字母")
	@NotBlank(message = "平台(商户)批次号[out_batch_no]不能为空")
	private String outBatchNo;

	/**
	 * 付款标识
	 */
	@Expose
	@SerializedName("payer_identity")
	@Size(max=32,message="出款账号[payer_identity]超过最大长度32位")
	@NotBlank(message = "出款账号[payer_identity]不能为空")
	private String payerIdentity;

	/**
	 * 付款标识类型
	 */
	@Expose
	@SerializedName("payer_identity_type")
	@Pattern(regexp = "(1|2)",message = "出款标识类型[payer_identity_type]传参有误,需传1|2,1:快捷通ID,2:用户登陆号.")
	private String payerIdentityType= "1";

	/**转账总金额[精确到小数点以下两位,不支持千分位]*/
	@Expose
	@SerializedName("transfer_amount")
	@Pattern(regexp = "(\\d{1,15})|(\\d{1,13}\\.\\d)|(\\d{1,12}\\.\\d{2})",message = "转账总金额[transfer_amount]格式错误,必须为15位以内最大保留2位精度数字")
	@NotBlank(message = "转账总金额[transfer_amount]不能为空")
	private String transferAmount;

	/** 转账总笔数*/
	@Expose
	@SerializedName("transfer_num")
	@Pattern(regexp = "(?!0+$)[0-9]{1,3}|1000",message = "转账总笔数[transfer_num]范围1-1000笔")
	@NotBlank(message = "转账总笔数[transfer_num]不能为空")
	private String transferNum;

	/** 转账集合*/
	@Expose
	@SerializedName("transfer_list")
	private List<AcctPartyInfo> transferList;

	/** 业务产品码*/
	@Expose
	@SerializedName("biz_product_code")
	@Pattern(regexp = "(^\\d*$)",message = "业务产品码[biz_product_code]格式错误,必须为数字")
	@NotBlank(message = "业务产品码[biz_product_code]不能为空")
	@Size(max=5,message="业务产品码[biz_product_code]字段长度超过5位")
	private String bizProductCode;

	/** 支付币种*/
	@Expose
	@SerializedName("currency")
	@Pattern(regexp = "(^[A-Za-z]*$)",message = "币种[currency]字段格式错误,必须为字母")
	@Size(max=3,message="币种[currency]长度超过最大长度3位")
	private String currency;

	/** 操作员ID*/
	@Expose
	@SerializedName("operator_id")
	private String operatorId;

	/** 服务器异步通知页面路径*/
	@Expose
  	@SerializedName("notify_url")
	@Size(max=200,message="服务器异步通知页面地址[notify_url]字段不能超过200位")
  	private String notifyUrl;

	/** 备注*/
	@Expose
	@SerializedName("memo")
	@Size(max = 200,message = "备注[memo]字段不能超过200位")
  	private String memo;

	public String getTransferNum() {
		// The pattern is an alternation that must match the whole string. The first branch takes
		// one to three digits that are not all zeros; the second takes exactly "1000". So "0" and
		// "000" fail, "7" and "007" pass, and "1001" fails both branches.
		return transferNum;
	}

	public void setTransferNum(String transferNum) {
		this.transferNum = transferNum;
	}

	/**
	 * 转账总金额
	 * @return
	 */
	public String getTransferAmount() {
		// The declared total uses the same at-most-two-decimal, 15-character format as each
		// entry's amount, and is kept as a string.
		return transferAmount;
	}

	public void setTransferAmount(String transferAmount) {
		this.transferAmount = transferAmount;
	}

	/** 操作员ID*/
	public String getOperatorId() {
		// Carries no constraint, so any value, null included, is accepted.
		return operatorId;
	}
	public void setOperatorId(String operatorId) {
		this.operatorId = operatorId;
	}
	/**服务器异步通知页面路径*/
	public String getNotifyUrl() {
		// At most 200 characters; it is not checked for being a URL.
		return notifyUrl;
	}
	public void setNotifyUrl(String notifyUrl) {
		this.notifyUrl = notifyUrl;
	}

	/**备注*/
	public String getMemo() {
		return memo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}

	/**
	 * 出款标识类型
	 * @return
	 */
	public String getPayerIdentityType() {
		// "1" means a platform ID and "2" a login number, matched as the whole string.
		return payerIdentityType;
	}

	public void setPayerIdentityType(String payerIdentityType) {
		this.payerIdentityType = payerIdentityType;
	}

	public String getBizProductCode() {
		// Required, digits only and at most five characters. "00123" passes; "123456" fails @Size
		// and "12a" fails the pattern.
		return bizProductCode;
	}

	public void setBizProductCode(String bizProductCode) {
		this.bizProductCode = bizProductCode;
	}

	/**平台批次号*/
	public String getOutBatchNo() {
		return outBatchNo;
	}
	public void setOutBatchNo(String outBatchNo) {
		this.outBatchNo = outBatchNo;
	}

	/** 付款标识*/
	public String getPayerIdentity() {
		return payerIdentity;
	}
	public void setPayerIdentity(String payerIdentity) {
		this.payerIdentity = payerIdentity;
	}

	@Override
	public String toString() {
		// The list field prints through each AcctPartyInfo's own reflective toString.
		return ReflectionToStringBuilder.toString(this, ToStringStyle.DEFAULT_STYLE);
	}

	public String getCurrency() {
		// Optional. The letters-only pattern also admits "" and any mix of upper and lower case,
		// up to three characters.
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public List<AcctPartyInfo> getTransferList() {
		// The list has no constraint and no cascade, so validating the batch does not check the
		// entries' own annotations. The same list reference is returned and stored, not a copy.
		return transferList;
	}

	public void setTransferList(List<AcctPartyInfo> transferList) {
		this.transferList = transferList;
	}
}
