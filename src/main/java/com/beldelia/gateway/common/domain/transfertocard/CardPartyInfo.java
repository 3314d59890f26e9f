/*
 * Carries one card transfer line that Gson maps to and from the JSON keys in @SerializedName;
 * @Expose keeps each field when only exposed fields are mapped.
 */
package com.beldelia.gateway.common.domain.transfertocard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 单笔银行卡明细数据集: one entry of transfer_list in {@link BatchTransferToCardReq}, the card
 * counterpart of the account transfer's party info.
 */
public class CardPartyInfo implements Serializable {

	/**
	 * Fixed so serialized instances stay readable after the class changes.
	 */
	private static final long serialVersionUID = -4529307705113546628L;

	/**平台(商户)订单号*/
	@Expose
	@SerializedName("out_trade_no")
	private String outTradeNo;

	/**收款银行卡号*/
	@Expose
	@SerializedName("bank_card_no")
	private String bankCardNo;

	/**收款人户名*/
	@Expose
	@SerializedName("bank_account_name")
	private String bankAccountName;

	/**转账金额[精确到小数点以下两位,不支持千分位]*/
	@Expose
	@SerializedName("amount")
	private String amount;

	/**转账备注*/
	@Expose
	@SerializedName("memo")
	private String memo;

	public String getOutTradeNo() {
		return outTradeNo;
	}

	public void setOutTradeNo(String outTradeNo) {
		this.outTradeNo = outTradeNo;
	}

	public String getBankCardNo() {
		return bankCardNo;
	}

	public void setBankCardNo(String bankCardNo) {
		this.bankCardNo = bankCardNo;
	}

	public String getBankAccountName() {
		return bankAccountName;
	}

	public void setBankAccountName(String bankAccountName) {
		this.bankAccountName = bankAccountName;
	}

	public String getAmount() {
		return amount;
	}

	/**
	 * The caller formats the value; it is stored and sent exactly as given, e.g. "100.50", with no
	 * floating-point rounding on the way.
	 */
	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	@Override
	public String toString() {
		// Lists every field by reflection, printed as the class name and identity hash followed by
		// [outTradeNo=…,bankCardNo=…,bankAccountName=…,amount=…,memo=…].
		return ReflectionToStringBuilder.toString(this, ToStringStyle.DEFAULT_STYLE);
	}
}
