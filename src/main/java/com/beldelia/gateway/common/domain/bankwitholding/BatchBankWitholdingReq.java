/*
 * Carries a batch withholding request: a batch number, a business product code, a declared count
 * and total amount, and the individual BankWitholdingReq items under withholding_list. The count
 * and total are independent strings that this class never compares with the list size or with the
 * sum of payable amounts. The list has no @Valid, so validating the batch leaves the items' own
 * constraints unchecked.
 */
package com.beldelia.gateway.common.domain.bankwitholding;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.hibernate.validator.constraints.NotBlank;

/**
 * @description: 网关接口-批量银行代扣请求实体类
 */
public class BatchBankWitholdingReq {
	/**
	 * 平台(商户)批次号
	 */
	@Expose
	@SerializedName("out_batch_no")
    @Pattern(message = "平台(商户)批次号[out_batch_no]字段只能是数字下划线字母", regexp = "\\w+")
    @Size(max = 32, min= 6, message = "平台(商户)批次号[out_batch_no]字段长度6-32位")
    @NotBlank(message = "平台(商户)批次号[out_batch_no]不能为空")
	private String outBatchNo;
	/**
	 * 业务产品码
	 */
    @Expose
    @SerializedName("biz_product_code")
    @Pattern(message = "业务产品码[biz_product_code]格式错误,必须为数字", regexp = "(^\\d*$)")
    @Size(max = 5, message = "业务产品码[biz_product_code]超过最大长度5位")
	@NotBlank(message = "业务产品码[biz_product_code]不能为空")
	private String bizProductCode;
	/**
     * 控制凭证号
     */
    private String controlVoucherNo;
    /**
     * 总笔数
     */
    @Expose
    @SerializedName("withholding_num")
    @Pattern(message = "代扣总笔数[withholding_num]范围1-1000笔", regexp = "(?!0+$)[0-9]{1,3}|1000")
	@NotBlank(message = "代扣总笔数[withholding_num]不能为空")
    private String withholdingNum;

    /**
     * Optional; up to 200 characters of any kind. Unlike memo in BankWitholdingReq, it is exposed
     * under the JSON key "memo".
     */
    @Expose
    @SerializedName("memo")
    @Size(max = 200, message = "备注[memo]超过最大长度200位")
    private String memo;
	/**
	 * 总交易金额
	 */
	@Expose
	@SerializedName("withholding_amount")
	@Pattern(message = "代扣总金额[withholding_amount]格式错误,必须为15位以内最大保留2位精度数字", regexp = "(\\d{1,15})|(\\d{1,13}\\.\\d)|(\\d{1,12}\\.\\d{2})")
    @Size(max = 15, message = "代扣总金额超过最大长度15位")
    @NotBlank(message = "代扣总金额[withholding_amount]不能为空")
	private String withholdingAmount;

    /**
     * Has no size constraint; the 1-1000 limit applies only to the withholdingNum string.
     */
    @Expose
    @SerializedName("withholding_list")
    private List<BankWitholdingReq> withholdingList;


    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    /**
     * Has no constraints and no JSON name, so a Gson instance that honours only exposed fields
     * never fills it.
     */
    public String getControlVoucherNo() {
        return controlVoucherNo;
    }

    public void setControlVoucherNo(String controlVoucherNo) {
        this.controlVoucherNo = controlVoucherNo;
    }

    /**
     * The count is kept as a string and matches one to three digits, not all zeros, or exactly "1000".
     */
    public String getWithholdingNum() {
        // The lookahead belongs only to the first alternative, so "007" passes as three digits,
        // "000" fails, and "1001" fails because it matches neither branch.
        return withholdingNum;
    }

    public void setWithholdingNum(String withholdingNum) {
        this.withholdingNum = withholdingNum;
    }

    /**
     * Uses the same decimal rule as payableAmount: "99.9" passes, while "99.999" and ".5" fail.
     */
    public String getWithholdingAmount() {
        return withholdingAmount;
    }

    public void setWithholdingAmount(String withholdingAmount) {
        this.withholdingAmount = withholdingAmount;
    }

    /**
     * Required; 6 to 32 letters, digits or underscores.
     */
    public String getOutBatchNo() {
        return outBatchNo;
    }

    public void setOutBatchNo(String outBatchNo) {
        this.outBatchNo = outBatchNo;
    }

    public String getBizProductCode() {
        return bizProductCode;
    }

    public void setBizProductCode(String bizProductCode) {
        this.bizProductCode = bizProductCode;
    }

	@Override
	public String toString() {
		// Lists every field by reflection; the item list appears through its own toString.
		return ReflectionToStringBuilder.toString(this, ToStringStyle.DEFAULT_STYLE);
	}

    public List<BankWitholdingReq> getWithholdingList() {
        return withholdingList;
    }

    public void setWithholdingList(List<BankWitholdingReq> withholdingList) {
        this.withholdingList = withholdingList;
    }
}
