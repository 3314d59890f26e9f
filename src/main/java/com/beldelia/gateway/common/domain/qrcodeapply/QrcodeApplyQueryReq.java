/*
 * Query request bean for looking up applications by a required identity_id plus optional batch and
 * serial numbers. Gson serializes it under snake_case keys, and Bean Validation checks the
 * annotated lengths.
 */
package com.beldelia.gateway.common.domain.qrcodeapply;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import javax.validation.constraints.Size;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.hibernate.validator.constraints.NotBlank;

/**
 * 扫码进件查询请求bean
 */
public class QrcodeApplyQueryReq {

	@Size(max = 32, message = "平台方请求批次号[out_batch_no]字段长度6-32位", min = 6)
	@Expose
	@SerializedName("out_batch_no")
	private String outBatchNo;
	
	/**
	 * Follows the same rule as outBatchNo: null passes, and any other value needs 6 to 32
	 * characters.
	 */
	@Size(max = 32, message = "平台发起单个扫码支付渠道进件的流水号[out_no]字段长度6-32位", min = 6)
	@Expose
	@SerializedName("out_no")
	private String outNo;
	
	@Size(max = 32, message = "示例支付分配给平台方子商户的会员ID[identity_id]字段最大长度32位")
	@NotBlank(message = "示例支付分配给平台方子商户的会员ID[identity_id]不能为空")
	@Expose
	@SerializedName("identity_id")
	private String identityId;


	/**
	 * Allows up to 200 characters, more than the 128 allowed for an ApplyInfo memo.
	 */
	@Size(max = 200, message = "备注[memo]字段超过最大长度200位")
	@Expose
	@SerializedName("memo")
	private String memo;

	public String getOutBatchNo() {
		return outBatchNo;
	}

	public void setOutBatchNo(String outBatchNo) {
		this.outBatchNo = outBatchNo;
	}

	public String getOutNo() {
		return outNo;
	}

	public void setOutNo(String outNo) {
		this.outNo = outNo;
	}

	public String getIdentityId() {
		return identityId;
	}

	public void setIdentityId(String identityId) {
		this.identityId = identityId;
	}

	public String getMemo() {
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
