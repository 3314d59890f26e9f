/*
 * Describes one transfer entry, naming a payee, an amount and an optional memo under a merchant
 * order number, with Gson key names and Bean Validation constraints. payeeIdentity is read
 * according to payeeIdentityType: "1" means a platform ID and "2" a login phone number. The type
 * defaults to "1" in the field initializer. Gson builds the object through the implicit no-arg
 * constructor, so a missing payee_identity_type key leaves it at "1".
 */
package com.beldelia.gateway.common.domain.transfertoaccount;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.hibernate.validator.constraints.NotBlank;

/**
 * 单笔明细数据集
 *
 */
public class AcctPartyInfo implements Serializable {

	/**
	 * A fixed serialVersionUID keeps serialized entries compatible across compatible class
	 * changes.
	 */
	private static final long serialVersionUID = 915862166371004296L;

	/**平台(商户)订单号*/
	@Expose
	@SerializedName("out_trade_no")
	@Size(max=32,min=6,message="平台(商户)订单号[out_trade_no]长度范围6-32")
	@Pattern(regexp = "\\w+",message = "平台(商户)订单号[out_trade_no]字段只能是数字下划线字母")
	@NotBlank(message = "平台(商户)订单号[out_trade_no]不能为空")
	private String outTradeNo;
	/**入款标识,payeeIdentityType为1时此处填写用户快捷通登陆ID，当payeeIdentityType为2时此处填写用户登陆手机号*/
	@Expose
	@SerializedName("payee_identity")
	@Size(max=32,message="入款账号[payee_identity]不能超过32位")
	@NotBlank(message = "入款账号[payee_identity]不能为空")
	private String payeeIdentity;

	/**入款标识类型,1:快捷通ID,2:用户登陆号.*/
	@Expose
	@SerializedName("payee_identity_type")
	@Pattern(regexp = "(1|2)",message = "入款标识类型[payee_identity_type]传参有误,需传1|2,1:快捷通ID,2:用户登陆号.")
	private String payeeIdentityType = "1";

	/**转账金额[精确到小数点以下两位,不支持千分位]*/
	@Expose
	@SerializedName("amount")
	@Pattern(regexp = "(\\d{1,15})|(\\d{1,13}\\.\\d)|(\\d{1,12}\\.\\d{2})",message = "转账金额格式错误,必须为15位以内最大保留2位精度数字")
	@NotBlank(message = "转账金额[amount]不能为空")
	private String amount;

	/**转账备注*/
	@Expose
	@SerializedName("memo")
	@Size(max=128,message="转账备注[memo]不能超过128位")
	private String memo;

	/**平台(商户)订单号*/
	public String getOutTradeNo() {
		// Six to 32 non-blank word characters, the same rule the batch and refund requests apply
		// to their order numbers.
		return outTradeNo;
	}
	public void setOutTradeNo(String outTradeNo) {
		this.outTradeNo = outTradeNo;
	}

	/**入款标识,payeeIdentityType为1时此处填写用户快捷通登陆ID，当payeeIdentityType为2时此处填写用户登陆手机号*/
	public String getPayeeIdentity() {
		// Required and at most 32 characters. Its format is not checked, because it depends on
		// payeeIdentityType.
		return payeeIdentity;
	}
	public void setPayeeIdentity(String payeeIdentity) {
		this.payeeIdentity = payeeIdentity;
	}
	/**入款标识类型,1:快捷通ID,2:用户登陆号.*/
	public String getPayeeIdentityType() {
		// "(1|2)" must match the whole value, so "12" or " 1" fail while null passes; only the
		// default of "1" guards the omitted case.
		return payeeIdentityType;
	}
	public void setPayeeIdentityType(String payeeIdentityType) {
		this.payeeIdentityType = payeeIdentityType;
	}
	/**转账金额[精确到小数点以下两位,不支持千分位]*/
	public String getAmount() {
		// Required. The pattern alone limits the value to 15 characters with at most two decimals,
		// for example "12.5" or "100", but not "1.005".
		return amount;
	}
	public void setAmount(String amount) {
		this.amount = amount;
	}
	/**转账备注*/
	public String getMemo() {
		// Optional, at most 128 characters.
		return memo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	@Override
	public String toString() {
		return ReflectionToStringBuilder.toString(this, ToStringStyle.DEFAULT_STYLE);
	}
}
