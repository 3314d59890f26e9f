/*
 * Carries a batch transfer-to-card request: batch-level fields such as the batch number, transfer
 * count, total amount and payer, plus a list of per-card entries held as CardPartyInfo objects.
 * Fields map to snake_case JSON keys through @SerializedName and @Expose. Bean Validation
 * annotations state the accepted formats and apply only when a validator runs on the object. The
 * count and total amount are kept as strings and checked by regular expression, not by numeric
 * parsing. The class is Serializable and prints its fields reflectively in toString.
 */
package com.beldelia.gateway.common.domain.transfertocard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.hibernate.validator.constraints.NotBlank;

public class BatchTransferToCardReq implements Serializable{


    /**
     * Fixing the id keeps Java serialization of this class stable. Changing it makes instances
     * serialized under the old id fail to deserialize.
     */
    private static final long serialVersionUID = -2936796573862591422L;

    /**
     * Must be 6 to 32 letters, digits or underscores. Size and Pattern both accept null, so
     * NotBlank is what makes the batch number required.
     */
    @Expose
    @SerializedName("out_batch_no")
    @Size(min = 6, max = 32, message = "平台(商户)批次号[out_batch_no]字段长度6-32位")
    @Pattern(regexp = "\\w+", message = "平台(商户)批次号[out_batch_no]字段只能是数字下划线字母")
    @NotBlank(message = "平台(商户)批次号[out_batch_no]不能为空")
    private String outBatchNo;
    
    /**
     * The whole string must match 1 through 999, or exactly 1000. For example, "7", "250" and
     * "1000" pass, while "0", "007" and "1001" fail.
     */
    @Expose
    @SerializedName("transfer_num")
    @Pattern(regexp = "[1-9][0-9]{0,2}|1000", message = "转账总笔数[transfer_num]范围1-1000笔")
    @NotBlank(message = "转账总笔数[transfer_num]不能为空")
    private String transferNum;
    
    /**
     * 业务号, 32位以内
     */
    @Expose
    @SerializedName("biz_no")
    @Size(max = 32, message = "业务号[biz_no]字段长度超过32位")
    private String bizNo;
    
    /**
     * 通知地址
     */
    @Expose
    @SerializedName("notify_url")
    @Size(max = 200, message = "服务器异步通知地址[notify_url]字段长度超过200位")
    private String notifyUrl;
    
    /**
     * An empty string matches the digit pattern but NotBlank rejects it, which leaves 1 to 5
     * digits as the effective rule.
     */
    @Expose
    @SerializedName("biz_product_code")
    @Pattern(regexp = "(^\\d*$)", message = "业务产品码[biz_product_code]格式错误,必须为数字")
    @Size(max = 5, message = "业务产品码[biz_product_code]字段长度超过5位")
    @NotBlank(message = "业务产品码[biz_product_code]不能为空")
    private String bizProductCode;
    
    /**
     * The total allows up to 15 integer digits, 13 digits plus one decimal, or 12 digits plus two.
     * For example, "100.5" passes and "100.505" fails. Every matching value is at most 15
     * characters.
     */
    @Expose
    @SerializedName("transfer_amount")
    @Pattern(regexp = "(\\d{1,15})|(\\d{1,13}\\.\\d)|(\\d{1,12}\\.\\d{2})", message = "转账总金额[transfer_amount]格式错误,必须为15位以内最大保留2位精度数字")
    @NotBlank(message = "转账总金额[transfer_amount]不能为空")
    private String transferAmount;
    
    /**
     * 币种, 3位以内字母
     */
    @Expose
    @SerializedName("currency")
    @Pattern(regexp = "(^[A-Za-z]*$)", message = "币种[currency]字段格式错误,必须为字母")
    @Size(max = 3, message = "币种[currency]长度超过最大长度3位")
    private String currency;

    /**
     * 出款目的
     */
    @Expose
    @SerializedName("memo")
    @Size(max = 200, message = "出款目的[memo]字段不能超过200位")
    private String memo;
    
    @Expose
    @SerializedName("payer_identity")
    @Size(max = 32, message = "出款账号[payer_identity]超过最大长度32位")
    @NotBlank(message = "出款账号[payer_identity]不能为空")
    private String payerIdentity;
    
    /**
     * Only "1" or "2" passes, and a new object starts at "1". No Size annotation is present; the
     * pattern alone keeps the value to one character.
     */
    @Expose
    @SerializedName("payer_identity_type")
    @Pattern(regexp = "(1|2)", message = "出款标识类型[payer_identity_type]传参有误,需传1|2,1:快捷通ID,2:用户登陆号.")
    private String payerIdentityType = "1";
    
    /**
     * 银行卡 详细信息
     */
    @Expose
    @SerializedName("transfer_list")
    private List<CardPartyInfo> transferList;

    /**
     * The accessors store and return values unchanged. transfer_num and transfer_amount are not
     * recomputed from transferList here.
     */
    public String getTransferNum() {
        return transferNum;
    }

    public void setTransferNum(String transferNum) {
        this.transferNum = transferNum;
    }

    public String getTransferAmount() {
        return transferAmount;
    }

    public void setTransferAmount(String transferAmount) {
        this.transferAmount = transferAmount;
    }

    public String getOutBatchNo() {
        return outBatchNo;
    }

    public void setOutBatchNo(String outBatchNo) {
        this.outBatchNo = outBatchNo;
    }

    public String getPayerIdentity() {
        return payerIdentity;
    }

    public void setPayerIdentity(String payerIdentity) {
        this.payerIdentity = payerIdentity;
    }

    public String getPayerIdentityType() {
        return payerIdentityType;
    }

    public void setPayerIdentityType(String payerIdentityType) {
        this.payerIdentityType = payerIdentityType;
    }

    public String getBizNo() {
        return bizNo;
    }

    public void setBizNo(String bizNo) {
        this.bizNo = bizNo;
    }
    
    public String getNotifyUrl() {
        return notifyUrl;
    }

    public void setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
    }

    public String getBizProductCode() {
        return bizProductCode;
    }

    public void setBizProductCode(String bizProductCode) {
        this.bizProductCode = bizProductCode;
    }

    @Override
    public String toString() {
        // Static fields such as serialVersionUID are left out by default. transferList is printed
        // through the list's own toString, so each CardPartyInfo appears however that class
        // renders itself.
        return ReflectionToStringBuilder.toString(this, ToStringStyle.DEFAULT_STYLE);
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    /**
     * Returns the stored list reference itself, so changes made through it show up in this
     * request.
     */
    public List<CardPartyInfo> getTransferList() {
        return transferList;
    }

    public void setTransferList(List<CardPartyInfo> transferList) {
        this.transferList = transferList;
    }
    
}
