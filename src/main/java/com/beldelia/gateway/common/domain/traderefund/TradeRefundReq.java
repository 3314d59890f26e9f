/*
 * Describes one refund request against an earlier merchant order, bound from snake_case JSON by
 * Gson and checked by Bean Validation before use. Only origOutTradeNo, outTradeNo and refundAmount
 * are @NotBlank. The other amounts, currency, notify URL and royalty list are optional: their
 * constraints pass null. Each amount is a plain decimal string with at most two fraction digits
 * and no thousands separators. Its regex caps it at 15 characters, so the @Size limit never
 * triggers first.
 */
package com.beldelia.gateway.common.domain.traderefund;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.beldelia.gateway.common.domain.RoyaltyInfo;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.hibernate.validator.constraints.NotBlank;

/**
 * @desc 交易退款请求实体bean
 */
public class TradeRefundReq implements Serializable {

	/**
	 * A fixed serialVersionUID keeps serialized instances readable across compatible class
	 * changes.
	 */
	private static final long serialVersionUID = 1097602549178794156L;

	/**
	 * 原始订单号
	 */
	@Expose
	@Size(max = 32, message = "平台(商户)原始订单号[orig_out_trade_no]字段超过最大长度32位")
	@NotBlank(message = "平台(商户)原始订单号[orig_out_trade_no]不能为空")
	@Pattern(regexp = "\\w+", message = "平台(商户)原始订单号[orig_out_trade_no]字段只能是数字下划线字母")
	@SerializedName("orig_out_trade_no")
	private String origOutTradeNo;

	/**
	 * 退款订单号
	 */
	@Expose
	@Size(max = 32, min = 6, message = "平台(商户)订单号[out_trade_no]字段长度6-32位")
	@Pattern(regexp = "\\w+", message = "平台(商户)订单号[out_trade_no]字段只能是数字下划线字母")
	@SerializedName("out_trade_no")
	@NotBlank(message = "平台(商户)订单号[out_trade_no]不能为空")
	private String outTradeNo;

	/**
	 * 退款金额
	 */
	@Expose
	@Size(max = 15, message = "退款金额[refund_amount]字段超过最大长度15位")
	@NotBlank(message = "退款金额[refund_amount]不能为空")
	@Pattern(regexp = "(\\d{1,15})|(\\d{1,13}\\.\\d)|(\\d{1,12}\\.\\d{2})", message = "退款金额[refund_amount]格式错误,必须为15位以内最大保留2位精度数字")
	@SerializedName("refund_amount")
	private String refundAmount;

	/**
	 * 支付币种
	 */
	@Expose
	@SerializedName("currency")
	@Size(max = 3, message = "币种[currency]长度超过最大长度3位")
	@Pattern(regexp = "(^[A-Za-z]*$)", message = "币种[currency]字段格式错误,必须为字母")
	private String currency;

	/**
	 * 退款订金金额
	 */
	@Expose
	@SerializedName("deposit_amount")
	@Size(max = 15, message = "退款订金金额[deposit_amount]字段超过最大长度15位")
	@Pattern(regexp = "(\\d{1,15})|(\\d{1,13}\\.\\d)|(\\d{1,12}\\.\\d{2})", message = "退款订金金额[deposit_amount]格式错误,必须为15位以内最大保留2位精度数字")
	private String depositAmount;

	/**
	 * 退款金币金额
	 */
	@Expose
	@SerializedName("gold_coin")
	@Size(max = 15, message = "退款金币金额[gold_coin]字段超过最大长度15位")
	@Pattern(regexp = "(\\d{1,15})|(\\d{1,13}\\.\\d)|(\\d{1,12}\\.\\d{2})", message = "退款金币金额[gold_coin]格式错误,必须为15位以内最大保留2位精度数字")
	private String goldCoin;

	/**
	 * 退款担保金额
	 */
	@Expose
	@SerializedName("ensure_amount")
	@Size(max = 15, message = "退款担保金额[ensure_amount]字段超过最大长度15位")
	@Pattern(regexp = "(\\d{1,15})|(\\d{1,13}\\.\\d)|(\\d{1,12}\\.\\d{2})", message = "退款担保金额[ensure_amount]格式错误,必须为15位以内最大保留2位精度数字")
	private String ensureAmount;

	/**
	 * 退款订单异步回调页面
	 */
	@Expose
	@SerializedName("notify_url")
	@Size(max = 200, message = "异步回调地址[notify_url]字段超过最大长度200位")
	private String notifyUrl;

	/**
	 * 分账信息
	 */
	@Expose
	@SerializedName("royalty_info")
	private List<RoyaltyInfo> royaltyInfo;

	/***
	 * 退款原订单号...
	 * 
	 * @return
	 */
	public String getOrigOutTradeNo() {
		// The original order has no minimum length, unlike the refund number. "A1" passes, but it
		// must be non-blank word characters of at most 32.
		return origOutTradeNo;
	}

	/***
	 * 退款原订单号...
	 * 
	 * @param origOutTradeNo
	 */
	public void setOrigOutTradeNo(String origOutTradeNo) {
		this.origOutTradeNo = origOutTradeNo;
	}

	/**
	 * 退款金额
	 * 
	 * @return
	 */
	public String getRefundAmount() {
		// The regex has three alternatives: up to 15 integer digits, up to 13 digits with one
		// decimal, or up to 12 digits with two decimals. "123.45" matches the third alternative.
		// "1.234" and "1,000" match none, and "-5" fails because no sign is allowed.
		return refundAmount;
	}

	/**
	 * 退款金额
	 * 
	 * @param refundAmount
	 */
	public void setRefundAmount(String refundAmount) {
		this.refundAmount = refundAmount;
	}

	public String getDepositAmount() {
		// The deposit is optional; when given it follows the same format as refundAmount. Here "0"
		// is accepted as well, since zero is not excluded.
		return depositAmount;
	}

	public void setDepositAmount(String depositAmount) {
		this.depositAmount = depositAmount;
	}

	public String getEnsureAmount() {
		return ensureAmount;
	}

	public void setEnsureAmount(String ensureAmount) {
		this.ensureAmount = ensureAmount;
	}

	public String getNotifyUrl() {
		// Only the length is checked, up to 200 characters; nothing here parses it as a URL.
		return notifyUrl;
	}

	public List<RoyaltyInfo> getRoyaltyInfo() {
		// No constraint sits on this list, so validating the request checks neither the list nor
		// its RoyaltyInfo elements. The stored reference is returned, so changes a caller makes to
		// the list are seen by this request.
		return royaltyInfo;
	}

	public void setRoyaltyInfo(List<RoyaltyInfo> royaltyInfo) {
		this.royaltyInfo = royaltyInfo;
	}

	public void setNotifyUrl(String notifyUrl) {
		this.notifyUrl = notifyUrl;
	}

	/**
	 * 获取退款金币金额
	 * 
	 * @return
	 */
	public String getGoldCoin() {
		// The gold coin amount is optional and uses the same at-most-two-decimal format as
		// refundAmount.
		return goldCoin;
	}

	/**
	 * 设置退款金币金额
	 * 
	 * @param goldCoin
	 */
	public void setGoldCoin(String goldCoin) {
		this.goldCoin = goldCoin;
	}

	/**
	 * 获取支付币种
	 * 
	 * @return
	 */
	public String getCurrency() {
		// "^[A-Za-z]*$" also matches the empty string, so "" passes both constraints. "usd" passes
		// too, because case is not enforced. "US1" fails the pattern.
		return currency;
	}

	/**
	 * 设置支付币种
	 * 
	 * @param currency
	 */
	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public String getOutTradeNo() {
		// The refund's own merchant number must be 6 to 32 word characters and non-blank. This
		// keeps it apart from origOutTradeNo, which names the order being refunded.
		return outTradeNo;
	}

	public void setOutTradeNo(String outTradeNo) {
		this.outTradeNo = outTradeNo;
	}

	@Override
	public String toString() {
		// Output includes every field, royaltyInfo too through the list's own toString.
		return ReflectionToStringBuilder.toString(this, ToStringStyle.DEFAULT_STYLE);
	}

}
