/*
 * Request bean for submitting a batch of channel applications. It holds a required batch number
 * and identity ID, a list of ApplyInfo entries, and an optional notify URL and memo. Gson maps
 * each field to its snake_case key, and Bean Validation enforces the annotated lengths.
 */
package com.beldelia.gateway.common.domain.qrcodeapply;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import javax.validation.constraints.Size;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.hibernate.validator.constraints.NotBlank;

/**
 * 扫码进件请求bean
 */
public class QrcodeApplyReq {

	@Size(max = 32, message = "平台方请求批次号[out_batch_no]字段长度6-32位", min = 6)
	@NotBlank(message = "平台方请求批次号[out_batch_no]不能为空")
	@Expose
	@SerializedName("out_batch_no")
	private String outBatchNo;
	
	@Size(max = 32, message = "示例支付分配给平台方子商户的会员ID[identity_id]字段最大长度32位")
	@NotBlank(message = "示例支付分配给平台方子商户的会员ID[identity_id]不能为空")
	@Expose
	@SerializedName("identity_id")
	private String identityId;
	
	
	@Expose
	@SerializedName("apply_list")
	private List<ApplyInfo> applyList;
	
	/**
	 * Optional; when present, it is limited to 200 characters.
	 */
	@Size(max = 200, message = "服务器异步通知页面路径[notify_url]字段超过最大长度200位")
	@Expose
	@SerializedName("notify_url")
	private String notifyUrl;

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

	public String getIdentityId() {
		return identityId;
	}

	public void setIdentityId(String identityId) {
		this.identityId = identityId;
	}

	public List<ApplyInfo> getApplyList() {
		return applyList;
	}

	public void setApplyList(List<ApplyInfo> applyList) {
		this.applyList = applyList;
	}

	public String getNotifyUrl() {
		return notifyUrl;
	}

	public void setNotifyUrl(String notifyUrl) {
		this.notifyUrl = notifyUrl;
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
