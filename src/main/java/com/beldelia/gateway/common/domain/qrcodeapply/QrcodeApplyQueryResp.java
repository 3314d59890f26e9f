/*
 * Response bean for the application query, holding the batch number, partner and identity IDs,
 * per-application results as ApplyResp items, and a memo. JSON keys come from @SerializedName. It
 * extends UrlInfo and has no validation annotations, so any field may be null.
 */
package com.beldelia.gateway.common.domain.qrcodeapply;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.beldelia.gateway.common.domain.base.UrlInfo;

import java.util.List;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 扫码进件查询返回bean
 */
public class QrcodeApplyQueryResp extends UrlInfo {

	/**
	 * Version identifier read by Java serialization; changing it stops instances written under the
	 * old value from deserializing.
	 */
	private static final long serialVersionUID = -8249520053175326481L;

	@Expose
	@SerializedName("out_batch_no")
	private String outBatchNo;
	
	@Expose
	@SerializedName("partner_id")
	private String partnerId;
	
	@Expose
	@SerializedName("identity_id")
	private String identityId;
	
	/**
	 * Uses the same ApplyResp element type as QrcodeApplyResp, so one item type serves both the
	 * submit and the query response.
	 */
	@Expose
	@SerializedName("apply_list")
	private List<ApplyResp> applyList;
	
	@Expose
	@SerializedName("memo")
	private String memo;

	public String getOutBatchNo() {
		return outBatchNo;
	}

	public void setOutBatchNo(String outBatchNo) {
		this.outBatchNo = outBatchNo;
	}

	public String getPartnerId() {
		return partnerId;
	}

	public void setPartnerId(String partnerId) {
		this.partnerId = partnerId;
	}

	public String getIdentityId() {
		return identityId;
	}

	public void setIdentityId(String identityId) {
		this.identityId = identityId;
	}

	public List<ApplyResp> getApplyList() {
		return applyList;
	}

	public void setApplyList(List<ApplyResp> applyList) {
		this.applyList = applyList;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	/**
	 * ReflectionToStringBuilder also walks superclass fields, so the output includes any
	 * non-static fields of UrlInfo alongside these five.
	 */
	@Override
	public String toString() {
		return ReflectionToStringBuilder.toString(this, ToStringStyle.DEFAULT_STYLE);
	}

}
