/*
 * Carries one bank withholding (direct debit) request. Gson maps the snake_case JSON keys onto the
 * fields through @SerializedName, and Bean Validation annotations check each field's format and
 * length, with the message that names the offending key. @Pattern and @Size treat null as valid,
 * so only the @NotBlank fields are mandatory: outTradeNo, bizProductCode, payableAmount,
 * payeeIdentity and payProductCode. The fields without @Expose (innerTradeNo, memo, payVoucherNo,
 * companyOrPersonal) are skipped by a Gson instance built to honour only exposed fields.
 */
package com.beldelia.gateway.common.domain.bankwitholding;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.beldelia.gateway.common.domain.RoyaltyInfo;

import java.util.List;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.hibernate.validator.constraints.NotBlank;

/**
 * @description: 网关接口-银行代扣请求实体类
 */
public class BankWitholdingReq {
	/**
	 * 平台(商户)订单号
	 */
	@Expose
	@SerializedName("out_trade_no")
    @Pattern(message = "平台(商户)订单号[out_trade_no]字段只能是数字下划线字母", regexp = "\\w+")
    @Size(max = 32, min= 6, message = "平台(商户)订单号[out_trade_no]字段长度6-32位")
    @NotBlank(message = "平台(商户)订单号[out_trade_no]不能为空")
	private String outTradeNo;

	/**
	 * 评台终端用户手机号
	 */
    @Expose
    @SerializedName("phone_num")
    @Pattern(message = "手机号[phone_num]长度11-14位", regexp = "\\d{11,14}")
	private String phoneNum;
	/**
	 * 业务产品码
	 */
    @Expose
    @SerializedName("biz_product_code")
    @Pattern(message = "业务产品码[biz_product_code]格式错误,必须为数字", regexp = "(^\\d*$)")
    @Size(max = 5, message = "业务产品码[biz_product_code]字段超过最大长度5位")
	@NotBlank(message = "业务产品码[biz_product_code]不能为空")
	private String bizProductCode;
	/**
	 * 服务器异步通知页面路径
	 */
    @Expose
    @SerializedName("notify_url")
    @Size(max = 200, message = "服务器异步通知页面地址[notify_url]字段超过最大长度200位")
	private String notifyUrl;
	/**
	 * 网关订单号
	 */
	private String innerTradeNo;
    /**
     * 备注
     */
    private String memo;
    /**
     * 支付凭证号
     */
    private String payVoucherNo;
    /**
     * 对公或对私
     */
    @Pattern(message = "对公对私[company_or_personal]传参有误,需传B|C,B:对公,C:对私.", regexp = "(B|C)")
    private String companyOrPersonal;

    /**
     * 账户姓名
     */
    @Expose
    @SerializedName("bank_account_name")
    @Pattern(message = "银行卡账户名[bank_account_name]字段格式错误,不能包含数字", regexp = "([^0-9]*)")
    @Size(max = 32, message = "银行卡账户名[bank_account_name]超过最大长度32位")
    private String bankAccountName;

    /**
     * 证件类型
     */
    @Expose
    @SerializedName("certificates_type")
    @Size(max = 2, message = "证件类型[certificates_type]超过最大长度2位")
    private String certificatesType;

    /**
     * 证件号码
     */
    @Expose
    @SerializedName("certificates_number")
    @Size(max = 50, message = "证件号码[certificates_number]超过最大长度50位")
    private String certificatesNumber;

    /**
     * 银行卡号
     */
    @Expose
    @SerializedName("bank_card_no")
    @Pattern(message = "银行卡号[bank_card_no]字段格式错误,必须为字母数字", regexp = "(^[A-Za-z0-9]*$)")
    @Size(max = 32, min = 6, message = "银行卡号[bank_card_no]超过长度6-32位")
    private String bankCardNo;

    /**
     * 银行编码
     */
    @Expose
    @SerializedName("bank_code")
    @Pattern(message = "银行编码[bank_code]字段格式错误,必须为字母", regexp = "(^[A-Za-z]*$)")
    @Size(max = 16, message = "银行编码[bank_code]超过最大长度16位")
    private String bankCode;
    /**
     * 交易金额
     */
    @Expose
    @SerializedName("payable_amount")
    @Pattern(message = "交易金额[payable_amount]格式错误,必须为15位以内最大保留2位精度数字", regexp = "(\\d{1,15})|(\\d{1,13}\\.\\d)|(\\d{1,12}\\.\\d{2})")
    @Size(max = 15, message = "交易金额[payable_amount]超过最大长度15位")
    @NotBlank(message = "交易金额[payable_amount]不能为空")
	private String payableAmount;
	/**
	 * 交易货币类型
	 */
	@Expose
	@SerializedName("currency")
    @Pattern(message = "币种[currency]字段格式错误,必须为字母", regexp = "(^[A-Za-z]*$)")
    @Size(max = 3, message = "币种[currency]长度超过最大长度3位")
	private String currency;

	/**
	 * 代扣授权号
	 */
    @Expose
    @SerializedName("authorize_no")
    @Pattern(message = "代扣授权号[authorize_no]字段格式错误,必须为字母数字下划线", regexp = "(^\\w*$)")
    @Size(max = 32, message = "代扣授权号[authorize_no]超过最大长度32位")
    private String authorizeNo;

	/**
	 * 协议号
	 */
    @Expose
    @SerializedName("token_id")
    @Pattern(message = "协议号[token_id]字段格式错误,必须为字母数字下划线", regexp = "(^\\w*$)")
    @Size(max = 34, message = "协议号[token_id]超过最大长度34位")
    private String tokenId;

    /**
     * 入款账号
     */
    @Expose
    @SerializedName("payee_identity")
    @Size(max = 32, min = 6, message = "入款账号[payee_identity]长度6-32位")
    @NotBlank(message = "入款账号[payee_identity]不能为空")
    private String payeeIdentity;

    /**
     * 入款标识类型
     */
    @Expose
    @SerializedName("payee_identity_type")
    @Size(max = 2, message = "入款标识类型[payee_identity_type]超过最大长度2位")
    @Pattern(message = "入款标识类型[payee_identity_type]字段必须为(1|2)之一", regexp = "(1|2)")
    private String payeeIdentityType = "1";

	/**
	 * 支付产品码
	 */
	@Expose
    @SerializedName("pay_product_code")
    @Pattern(message = "支付产品码[pay_product_code]格式错误,必须为数字", regexp = "(^\\d*$)")
    @Size(max = 5, message = "支付产品码[pay_product_code]超过最大长度5位")
    @NotBlank(message = "支付产品码[pay_product_code]不能为空")
    private String payProductCode;
    
    /**
     * 分账列表
     */
    @Expose
    @SerializedName("royalty_info")
    private List<RoyaltyInfo> royaltyInfo;

    /**
     * Required; 6 to 32 characters, each a letter, digit or underscore, since \w+ must match the
     * whole value.
     */
    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    /**
     * Optional; when present it must be 11 to 14 digits only, so "12345678901" passes and
     * "+12345678901" fails.
     */
    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getBizProductCode() {
        return bizProductCode;
    }

    public void setBizProductCode(String bizProductCode) {
        this.bizProductCode = bizProductCode;
    }

    public String getNotifyUrl() {
        return notifyUrl;
    }

    public void setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
    }

	/**
	 * Has no constraints and no JSON name.
	 */
	public String getInnerTradeNo() {
		return innerTradeNo;
	}

	public void setInnerTradeNo(String innerTradeNo) {
		this.innerTradeNo = innerTradeNo;
	}

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getPayVoucherNo() {
        return payVoucherNo;
    }

    public void setPayVoucherNo(String payVoucherNo) {
        this.payVoucherNo = payVoucherNo;
    }

    public String getCompanyOrPersonal() {
        return companyOrPersonal;
    }

    public void setCompanyOrPersonal(String companyOrPersonal) {
        this.companyOrPersonal = companyOrPersonal;
    }

    /**
     * Optional; up to 32 characters, none of them an ASCII digit. An empty string also passes.
     */
    public String getBankAccountName() {
        return bankAccountName;
    }

    public void setBankAccountName(String bankAccountName) {
        this.bankAccountName = bankAccountName;
    }

    public String getCertificatesType() {
        return certificatesType;
    }

    public void setCertificatesType(String certificatesType) {
        this.certificatesType = certificatesType;
    }

    public String getCertificatesNumber() {
        return certificatesNumber;
    }

    public void setCertificatesNumber(String certificatesNumber) {
        this.certificatesNumber = certificatesNumber;
    }

    /**
     * Null passes, but an empty string fails the 6-character minimum. Otherwise it must be 6 to 32
     * ASCII letters or digits.
     */
    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    /**
     * Optional; ASCII letters only, up to 16. An empty string passes both checks.
     */
    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getPayableAmount() {
        return payableAmount;
    }

    public void setPayableAmount(String payableAmount) {
        this.payableAmount = payableAmount;
    }

    /**
     * Optional; up to 3 ASCII letters. The case of the letters is not checked.
     */
    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

	/**
	 * Optional; up to 32 letters, digits or underscores.
	 */
	public String getAuthorizeNo() {
		return authorizeNo;
	}

	public void setAuthorizeNo(String authorizeNo) {
		this.authorizeNo = authorizeNo;
	}

    /**
     * Optional; same character rule as authorizeNo, but with a limit of 34.
     */
    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    /**
     * Required; 6 to 32 characters, with no restriction on which characters.
     */
    public String getPayeeIdentity() {
        return payeeIdentity;
    }

    public void setPayeeIdentity(String payeeIdentity) {
        this.payeeIdentity = payeeIdentity;
    }

    /**
     * Starts as "1" from the field initializer, which a no-arg construction keeps when the JSON
     * omits the key. When non-null it must be "1" or "2".
     */
    public String getPayeeIdentityType() {
        return payeeIdentityType;
    }

    public void setPayeeIdentityType(String payeeIdentityType) {
        this.payeeIdentityType = payeeIdentityType;
    }

    /**
     * Required; 1 to 5 digits, following the same rule as bizProductCode.
     */
    public String getPayProductCode() {
        return payProductCode;
    }

    public void setPayProductCode(String payProductCode) {
        this.payProductCode = payProductCode;
    }

	@Override
	public String toString() {
		// Builds the text by reflection over every field, including the unexposed ones and the
		// royalty list.
		return ReflectionToStringBuilder.toString(this, ToStringStyle.DEFAULT_STYLE);
	}

    public List<RoyaltyInfo> getRoyaltyInfo() {
        return royaltyInfo;
    }

    public void setRoyaltyInfo(List<RoyaltyInfo> royaltyInfo) {
        this.royaltyInfo = royaltyInfo;
    }
}
