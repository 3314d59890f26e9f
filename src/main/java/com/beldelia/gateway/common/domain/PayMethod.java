/*
 * Holds one payment method of a gateway request as plain string fields. Gson reads and writes them
 * under the snake_case keys given by @SerializedName, and every field carries @Expose for a Gson
 * instance that honours it. Bean Validation annotations on the fields set the input rules, which
 * apply only when a validator runs over an instance. Product code and amount must be present,
 * while the other fields are only limited in length or characters and may stay null. Getters and
 * setters copy values without checks, and toString prints all fields by reflection.
 */
package com.beldelia.gateway.common.domain;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.hibernate.validator.constraints.NotBlank;

/**
 * 支付方式数据对象
 */
public class PayMethod {

    /*支付产品码*/
    @Expose
    @SerializedName("pay_product_code")
    @Pattern(message = "支付产品码[pay_product_code]格式错误,必须为数字", regexp = "(^\\d*$)")
    @Size(max = 5, message = "支付产品码[pay_product_code]字段长度超过5位")
    @NotBlank(message = "支付产品码[pay_product_code]不能为空")
    private String payProductCode;

    /*应付金额*/
    @Expose
    @SerializedName("amount")
    @Pattern(message = "应付金额[amount]格式错误,必须为15位以内最大保留2位精度数字", regexp = "(\\d{1,15})|(\\d{1,13}\\.\\d)|(\\d{1,12}\\.\\d{2})")
    @Size(max = 15, message = "应付金额[amount]字段长度超过15位")
    @NotBlank(message = "应付金额[amount]不能为空")
    private String amount;

    /*银行/机构编码*/
    @Expose
    @SerializedName("bank_code")
    @Pattern(message = "银行/机构编码[bank_code]字段格式错误,必须为字母数字", regexp = "(^[A-Za-z0-9]*$)")
    @Size(max = 16, message = "银行/机构编码[bank_code]字段长度超过16位")
    private String bankCode;

    /*币种*/
    @Expose
    @SerializedName("currency")
    @Pattern(message = "币种字段格式错误,必须为字母", regexp = "(^[A-Za-z]*$)")
    @Size(max = 3, message = "币种[currency]长度超过最大长度3位")
    private String currency;

    /*支付方式备注*/
    @Expose
    @SerializedName("memo")
    @Size(max = 1024, message = "支付方式备注[memo]字段长度超过1024位")
    private String memo;

    /*应用名*/
    @Expose
    @SerializedName("app_name")
    @Size(max = 128, message = "应用名[app_name]字段最大长度128位")
    private String appName;

    /*iOS应用唯一标识*/
    @Expose
    @SerializedName("bundle_id")
    @Size(max = 128, message = "IOS应用唯一标识[bundle_id]字段最大长度128位")
    private String bundleId;

    /*Android应用唯一标识*/
    @Expose
    @SerializedName("package_name")
    @Size(max = 128, message = "Android应用唯一标识[package_name]字段最大长度128位")
    private String packageName;

    /*WAP网站名*/
    @Expose
    @SerializedName("wap_name")
    @Size(max = 128, message = "WAP网站名[wap_name]字段最大长度128位")
    private String wapName;

    /*WAP首页地址*/
    @Expose
    @SerializedName("wap_url")
    @Size(max = 128, message = "WAP首页地址[wap_url]字段最大长度128位")
    private String wapUrl;

    /*消费者使用的终端类型*/
    @Expose
    @SerializedName("terminal_type")
    @Size(max = 16, message = "消费者使用的终端类型[terminal_type]字段最大长度16位")
    private String terminalType;

    /*微信授权码*/
    @Expose
    @SerializedName("std_auth_id")
    @Size(max = 128, message = "微信授权码字符串[std_auth_id]字段超过最大长度128位")
    private String stdAuthId;

    /*支付宝授权码*/
    @Expose
    @SerializedName("auth_code")
    @Size(max = 128, message = "支付宝授权码字符串[auth_code]字段最大长度128位")
    private String authCode;

    /*请求方代号*/
    @Expose
    @SerializedName("req_code")
    @Size(max = 32, message = "请求方代号[req_code]字段最大长度32位")
    private String reqCode;

    /*基金份额冻结号*/
    @Expose
    @SerializedName("fre_consume_seq")
    @Size(max = 32, message = "基金份额冻结号[fre_consume_seq]字段最大长度32位")
    private String freConsumeSeq;

    public String getPayProductCode() {
        return payProductCode;
    }

    public void setPayProductCode(String payProductCode) {
        this.payProductCode = payProductCode;
    }

    public String getAmount() {
        return amount;
    }

    /**
     * No rounding or format check happens here, so a value like "1.234" is stored and only
     * rejected when the object is validated.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    /**
     * Up to three letters with no case rule, so "cny" and "CNY" both pass, and nothing checks the
     * value against a list of currencies.
     */
    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * Only length is limited (128 characters), with no format or presence rule.
     */
    public String getStdAuthId() {
        return stdAuthId;
    }

    public void setStdAuthId(String stdAuthId) {
        this.stdAuthId = stdAuthId;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getBundleId() {
        return bundleId;
    }

    public void setBundleId(String bundleId) {
        this.bundleId = bundleId;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getWapUrl() {
        return wapUrl;
    }

    public void setWapUrl(String wapUrl) {
        this.wapUrl = wapUrl;
    }

    public String getWapName() {
        return wapName;
    }

    public void setWapName(String wapName) {
        this.wapName = wapName;
    }

    /**
     * Only length is limited (128 characters), with no format or presence rule.
     */
    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    /**
     * Limited to 32 characters and may be null.
     */
    public String getReqCode() {
        return reqCode;
    }

    public void setReqCode(String reqCode) {
        this.reqCode = reqCode;
    }

    public String getFreConsumeSeq() {
        return freConsumeSeq;
    }

    public void setFreConsumeSeq(String freConsumeSeq) {
        this.freConsumeSeq = freConsumeSeq;
    }

    @Override
    public String toString() {
        // Lists every declared field, including the authorization codes, in
        // ToStringStyle.DEFAULT_STYLE: class name, identity hash and name=value pairs, with null
        // fields shown as <null>.
        return ReflectionToStringBuilder.toString(this, ToStringStyle.DEFAULT_STYLE);
    }
}
