/*
 * Carries one channel application entry as a Gson-mapped bean. @SerializedName sets its snake_case
 * JSON keys, and Bean Validation annotations mark which values are required and how long they may
 * be. It is the element type of the apply list in QrcodeApplyReq.
 */
package com.beldelia.gateway.common.domain.qrcodeapply;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

import javax.validation.constraints.Size;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.hibernate.validator.constraints.NotBlank;

public class ApplyInfo {
	@Size(max = 32, message = "进件经营类别ID[management_type_id]字段超过最大长度32位")
	@NotBlank(message = "进件经营类别ID[management_type_id]不能为空")
	@Expose
	@SerializedName("management_type_id")
	private String managementTypeId;
	
	/**
	 * Must be 6 to 32 characters long, so a 5-character value such as "12345" fails with this
	 * message.
	 */
	@Size(max = 32, message = "平台发起单个扫码支付渠道进件的流水号[out_no]字段长度6-32位", min = 6)
	@NotBlank(message = "平台发起单个扫码支付渠道进件的流水号[out_no]不能为空")
	@Expose
	@SerializedName("out_no")
	private String outNo;

	@Size(max = 16, message = "扫码支付类别[pay_type]字段超过最大长度16位")
	@NotBlank(message = "扫码支付类别[pay_type]不能为空")
	@Expose
	@SerializedName("pay_type")
	private String payType;
	
	/**
	 * Has no constraints, so null, an empty map or any string pairs pass validation.
	 */
	@Expose
	@SerializedName("apply_custom")
	private Map<String, String> applyCustom;
	
	
	@Size(max = 128, message = "进件备注[memo]字段超过最大长度128位")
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

	
	public String getManagementTypeId() {
		return managementTypeId;
	}

	public void setManagementTypeId(String managementTypeId) {
		this.managementTypeId = managementTypeId;
	}


	public Map<String, String> getApplyCustom() {
		return applyCustom;
	}

	public void setApplyCustom(Map<String, String> applyCustom) {
		this.applyCustom = applyCustom;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	/**
	 * Reflection picks up every non-static, non-transient field, including the entries of the
	 * applyCustom map.
	 */
	@Override
	public String toString() {
		return ReflectionToStringBuilder.toString(this, ToStringStyle.DEFAULT_STYLE);
	}
}
