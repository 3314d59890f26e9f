/*
 * Holds one payment channel's application result as Gson maps it from the JSON keys in
 * @SerializedName; @Expose keeps each field when the Gson in use maps only exposed fields.
 */
package com.beldelia.gateway.common.domain.qrcodeapply;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 单个扫码支付渠道进件结果, one entry of apply_list in the apply and query responses; it answers
 * one {@link ApplyInfo} of the request by its out_no.
 */
public class ApplyResp implements Serializable {

	/**
	 * Fixed so serialized instances stay readable after the class changes.
	 */
	private static final long serialVersionUID = 3360581926447512201L;

	/**平台发起单个扫码支付渠道进件的流水号*/
	@Expose
	@SerializedName("out_no")
	private String outNo;

	/**扫码支付类别*/
	@Expose
	@SerializedName("pay_type")
	private String payType;

	/**进件状态*/
	@Expose
	@SerializedName("status")
	private String status;

	/**进件备注*/
	@Expose
	@SerializedName("memo")
	private String memo;

	public String getOutNo() {
		return outNo;
	}

	public void setOutNo(String outNo) {
		this.outNo = outNo;
	}

	public String getPayType() {
		return payType;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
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
		// [outNo=…,payType=…,status=…,memo=…], so added fields appear without editing this method.
		return ReflectionToStringBuilder.toString(this, ToStringStyle.DEFAULT_STYLE);
	}
}
