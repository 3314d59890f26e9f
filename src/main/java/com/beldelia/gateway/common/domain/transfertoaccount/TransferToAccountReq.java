/*
 * Holds one account-to-account transfer request as a flat set of string fields. Each field is
 * mapped to a snake_case JSON key through Gson's @SerializedName and marked @Expose, so it takes
 * part when Gson is set to honour that annotation. Bean Validation annotations state the accepted
 * formats, but they are enforced only when a validator runs over the object; the setters store
 * whatever they are given. Every value, the amount included, stays a String, so format rules are
 * expressed as regular expressions and lengths rather than numeric types. toString prints all
 * fields reflectively.
 */
package com.beldelia.gateway.common.domain.transfertoaccount;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.hibernate.validator.constraints.NotBlank;

public class TransferToAccountReq {

    /**
     * 业务号, 32位以内
     */
    @Expose
    @SerializedName("biz_no")
    @Size(max = 32, message = "业务号[biz_no]字段超过最大长度32位")
    private String bizNo;

    /**
     * 通知地址
     */
    @Expose
    @SerializedName("notify_url")
    @Size(max = 200, message = "服务器异步通知页面地址[notify_url]字段超过最大长度200位")
    private String notifyUrl;

    /**
     * Must be 6 to 32 word characters (letters, digits, underscore): "ab_123" passes, "ab-123"
     * fails the pattern and "abc12" fails the size. Size and Pattern treat null as valid, so
     * NotBlank is what makes the field required.
     */
    @Expose
    @SerializedName("out_trade_no")
    @Size(min = 6, max = 32, message = "平台(商户)订单号[out_trade_no]字段长度6-32位")
    @Pattern(regexp = "\\w+", message = "平台(商户)订单号[out_trade_no]字段只能是数字下划线字母")
    @NotBlank(message = "平台(商户)订单号[out_trade_no]不能为空")
    private String outTradeNo;

    @Expose
    @SerializedName("payer_identity")
    @Size(max = 32, message = "付款方会员标识号[payer_identity]字段超过最大长度32位")
    @NotBlank(message = "付款方会员标识号[payer_identity]不能为空")
    private String payerIdentity;

    /**
     * Only "1" or "2" is accepted, and the pattern must match the whole value, so "12" fails. A
     * new object starts with "1", so the type stays 1 unless it is replaced. The field is
     * optional, so a null set here passes validation.
     */
    @Expose
    @SerializedName("payer_identity_type")
    @Pattern(regexp = "(1|2)", message = "付款方会员标识类型[payer_identity_type]字段必须为(1|2)之一")
    @Size(max = 1, message = "付款方会员标识类型[payer_identity_type]字段超过最大长度1位")
    private String payerIdentityType = "1";

    @Expose
    @SerializedName("payee_identity")
    @Size(max = 32, message = "收款方会员标识号[payee_identity]字段超过最大长度32位")
    @NotBlank(message = "收款方会员标识号[payee_identity]不能为空")
    private String payeeIdentity;

    /**
     * Same rule and starting value as the payer type: "1" or "2", beginning at "1".
     */
    @Expose
    @SerializedName("payee_identity_type")
    @Pattern(regexp = "(1|2)", message = "收款方会员标识类型[payee_identity_type]字段必须为(1|2)之一")
    @Size(max = 1, message = "收款方会员标识类型[payee_identity_type]字段超过最大长度1位")
    private String payeeIdentityType = "1";

    /**
     * Accepts up to 15 integer digits, up to 13 digits with one decimal, or up to 12 digits with
     * two decimals. For example, "12" and "123.45" pass, while "1.234", ".5" and "1,000" fail.
     * Every matching value is at most 15 characters long, as with "999999999999.99".
     */
    @Expose
    @SerializedName("transfer_amount")
    @Pattern(regexp = "(\\d{1,15})|(\\d{1,13}\\.\\d)|(\\d{1,12}\\.\\d{2})", message = "转账金额[transfer_amount]格式错误,必须为15位以内最大保留2位精度数字")
    @Size(max = 15, message = "转账金额[transfer_amount]字段超过最大长度15位")
    @NotBlank(message = "转账金额[transfer_amount]不能为空")
    private String transferAmount;

    /**
     * The digit pattern allows an empty string but NotBlank does not, so the effective rule is 1
     * to 5 digits, such as "10001".
     */
    @Expose
    @SerializedName("biz_product_code")
    @Pattern(regexp = "(^\\d*$)", message = "业务产品码[biz_product_code]格式错误,必须为数字")
    @Size(max = 5, message = "业务产品码[biz_product_code]字段超过最大长度5位")
    @NotBlank(message = "业务产品码[biz_product_code]不能为空")
    private String bizProductCode;

    /**
     * 币种, 3位以内字母
     */
    @Expose
    @SerializedName("currency")
    @Pattern(regexp = "(^[A-Za-z]*$)", message = "币种[currency]字段格式错误,必须为字母")
    @Size(max = 3, message = "币种[currency]字段超过最大长度3位")
    private String currency;

    @Expose
    @SerializedName("memo")
    @Size(max = 256, message = "描述[memo]字段超过最大长度256位")
    private String memo;

    /**
     * The accessors only read or store the field, with no trimming or checking, so a bad value is
     * caught only when validation runs.
     */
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

    public String getPayeeIdentity() {
        return payeeIdentity;
    }

    public void setPayeeIdentity(String payeeIdentity) {
        this.payeeIdentity = payeeIdentity;
    }

    public String getPayeeIdentityType() {
        return payeeIdentityType;
    }

    public void setPayeeIdentityType(String payeeIdentityType) {
        this.payeeIdentityType = payeeIdentityType;
    }

    public String getTransferAmount() {
        return transferAmount;
    }

    public void setTransferAmount(String transferAmount) {
        this.transferAmount = transferAmount;
    }

    public String getBizProductCode() {
        return bizProductCode;
    }

    public void setBizProductCode(String bizProductCode) {
        this.bizProductCode = bizProductCode;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getBizNo() {
        return bizNo;
    }

    public void setBizNo(String bizNo) {
        this.bizNo = bizNo;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getNotifyUrl() {
        return notifyUrl;
    }

    public void setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    @Override
    public String toString() {
        // Reflection lists every instance field by name, nulls included, in the default
        // ClassName@hash[name=value,...] form, so fields added to the class appear here without
        // editing this method.
        return ReflectionToStringBuilder.toString(this, ToStringStyle.DEFAULT_STYLE);
    }

}
