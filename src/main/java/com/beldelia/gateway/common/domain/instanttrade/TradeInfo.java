/*
 * Describes one trade in a payment request: the goods, their unit price and quantity, the total
 * and optional guarantee, deposit and gold-coin amounts, the payee, royalty splits, a callback
 * address and free-form extensions. Each field binds through Gson to a snake_case JSON key, and
 * Bean Validation checks each value's format on its own. Nothing in this class relates
 * total_amount to price times quantity. Required fields are subject, price, quantity,
 * total_amount, out_trade_no and payee_identity; the rest may be null.
 */
package com.beldelia.gateway.common.domain.instanttrade;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.beldelia.gateway.common.domain.RoyaltyInfo;

import java.util.List;
import java.util.Map;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.hibernate.validator.constraints.NotBlank;

/**
 * 交易请求参数
 */
public class TradeInfo {
    /**
     * 商品名称
     */
    @Expose
    @SerializedName(value = "subject")
    @Size(max = 256, message = "商品名称[subject]字段超过最大长度256位")
    @NotBlank(message = "商品名称[subject]不能为空")
    private String subject;
    /**
     * 币种
     */
    @Expose
    @SerializedName(value = "currency")
    @Pattern(message = "币种[currency]字段格式错误,必须为字母", regexp = "(^[A-Za-z]*$)")
    @Size(max = 3, message = "币种[currency]字段超过最大长度3位")
    private String currency;
    /**
     * 商品单价
     */
    @Expose
    @SerializedName(value = "price")
    @Pattern(regexp = "(\\d{1,15})|(\\d{1,13}\\.\\d)|(\\d{1,12}\\.\\d{2})", message = "商品单价[price]格式错误,必须为15位以内最大保留2位精度数字")
    @Size(max = 15, message = "商品单价[price]字段超过最大长度15位")
    @NotBlank(message = "商品单价[price]不能为空")
    private String price;
    /**
     * 商品数量
     */
    @Expose
    @SerializedName(value = "quantity")
    @Pattern(regexp = "^[1-9]*[1-9][0-9]*$", message = "商品数量[quantity]必须为大于0的整数")
    @Size(max = 5, message = "商品数量[quantity]字段超过最大长度5位")
    @NotBlank(message = "商品数量[quantity]不能为空")
    private String quantity;
    /**
     * 交易金额
     */
    @Expose
    @SerializedName(value = "total_amount")
    @Pattern(regexp = "(\\d{1,15})|(\\d{1,13}\\.\\d)|(\\d{1,12}\\.\\d{2})", message = "交易金额[total_amount]格式错误,必须为15位以内最大保留2位精度数字")
    @Size(max = 15, message = "交易金额[total_amount]字段超过最大长度15位")
    @NotBlank(message = "交易金额[total_amount]不能为空")
    private String totalAmount;
    /**
     * 担保金额
     */
    @Expose
    @SerializedName(value = "ensure_amount")
    @Pattern(regexp = "(\\d{1,15})|(\\d{1,13}\\.\\d)|(\\d{1,12}\\.\\d{2})", message = "担保金额[ensure_amount]格式错误,必须为15位以内最大保留2位精度数字")
    @Size(max = 15, message = "担保金额[ensure_amount]字段超过最大长度15位")
    private String ensureAmount;
    /**
     * 业务号
     */
    @Expose
    @SerializedName(value = "biz_no")
    @Size(max = 32, message = "业务号[biz_no]字段超过最大长度32位")
    private String bizNo;
    /**
     * 订金金额
     */
    @Expose
    @SerializedName(value = "deposit_amount")
    @Pattern(regexp = "(\\d{1,15})|(\\d{1,13}\\.\\d)|(\\d{1,12}\\.\\d{2})", message = "订金金额[deposit_amount]格式错误,必须为15位以内最大保留2位精度数字")
    @Size(max = 15, message = "订金金额[deposit_amount]字段超过最大长度15位")
    private String depositAmount;
    /**
     * 订金下订的商户网站唯一订单号
     */
    @Expose
    @SerializedName(value = "deposit_no")
    @Size(max = 32, message = "订金下订的商户网站唯一订单号[deposit_no]字段超过最大长度32位")
    private String depositNo;
    /**
     * 金币金额
     */
    @Expose
    @SerializedName(value = "gold_coin")
    @Pattern(regexp = "(\\d{1,15})|(\\d{1,13}\\.\\d)|(\\d{1,12}\\.\\d{2})", message = "金币金额[gold_coin]格式错误,必须为15位以内最大保留2位精度数字")
    @Size(max = 15, message = "金币金额[gold_coin]字段超过最大长度15位")
    private String goldCoin;
    /**
     * 商品展示URL
     */
    @Expose
    @SerializedName(value = "show_url")
    @Size(max = 200, message = "商品展示URL[show_url]字段超过最大长度200位")
    private String showUrl;
    /**
     * 卖家标识类型
     */
    @Expose
    @SerializedName(value = "payee_identity_type")
    @Pattern(regexp = "(1|2)", message = "卖家标识类型[payee_identity_type]字段必须为(1|2)之一")
    @Size(max = 1, message = "卖家标识类型[payee_identity_type]字段超过最大长度1位")
    private String payeeIdentityType = "1";
    /**
     * 分润参数
     */
    @Expose
    @SerializedName(value = "royalty_info")
    private List<RoyaltyInfo> royaltyInfo;
    /**
     * 异步通知页面路径
     */
    @Expose
    @SerializedName(value = "notify_url")
    @Size(max = 200, message = "服务器异步通知页面路径[notify_url]字段超过最大长度200位")
    private String notifyUrl;
    /**
     * 平台(商户)订单号
     */
    @Expose
    @SerializedName(value = "out_trade_no")
    @Pattern(message = "平台(商户)订单号[out_trade_no]字段只能是数字下划线字母", regexp = "\\w+")
    @Size(min = 6, max = 32, message = "平台(商户)订单号[out_trade_no]字段长度6-32位")
    @NotBlank(message = "平台(商户)订单号[out_trade_no]不能为空")
    private String outTradeNo;
    /**
     * 卖家账号
     */
    @Expose
    @SerializedName(value = "payee_identity")
    @Size(max = 32, message = "卖家账号[payee_identity]字段超过最大长度32位")
    @NotBlank(message = "卖家账号[payee_identity]不能为空")
    private String payeeIdentity;

    /**
     * 交易扩展信息
     */
    @Expose
    @SerializedName(value = "trade_ext")
    private Map<String, String> tradeExt;

    /**
     * Reflects over every instance field, so the royalty list and the extension map are printed
     * through their own toString methods.
     */
    @Override
    public String toString() {
        return ReflectionToStringBuilder.toString(this, ToStringStyle.DEFAULT_STYLE);
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    /**
     * Currency is optional and takes up to 3 letters; neither rule sets a minimum, so an empty
     * string also passes.
     */
    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * Price must match one whole alternative: up to 15 integer digits, 13 digits plus one decimal,
     * or 12 digits plus two decimals. For example, "19.9" passes, while "19.999" and "-5" fail.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Quantity is a positive integer with no leading zero and at most 5 digits, so 1 to 99999.
     * Tracing ^[1-9]*[1-9][0-9]*$, "10" matches as "", "1", "0"; "0" and "05" fail because a 1-9
     * digit must come first.
     */
    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    /**
     * Required, and in the same decimal format as price; it stays a string, and this class does no
     * arithmetic on it.
     */
    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * Guarantee amount: optional; when present, it follows the same decimal format as price.
     */
    public String getEnsureAmount() {
        return ensureAmount;
    }

    public void setEnsureAmount(String ensureAmount) {
        this.ensureAmount = ensureAmount;
    }

    /**
     * Payee account: non-blank, at most 32 characters, with no character-set rule.
     */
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

    public List<RoyaltyInfo> getRoyaltyInfo() {
        return royaltyInfo;
    }

    public void setRoyaltyInfo(List<RoyaltyInfo> royaltyInfo) {
        this.royaltyInfo = royaltyInfo;
    }

    /**
     * Business number: optional, at most 32 characters.
     */
    public String getBizNo() {
        return bizNo;
    }

    public void setBizNo(String bizNo) {
        this.bizNo = bizNo;
    }

    /**
     * Display URL: optional, at most 200 characters; its format is not checked.
     */
    public String getShowUrl() {
        return showUrl;
    }

    public void setShowUrl(String showUrl) {
        this.showUrl = showUrl;
    }

    /**
     * Gold-coin amount: optional, in the same decimal format as price.
     */
    public String getGoldCoin() {
        return goldCoin;
    }

    public void setGoldCoin(String goldCoin) {
        this.goldCoin = goldCoin;
    }

    /**
     * Deposit amount: optional, in the same decimal format; no rule requires deposit_no to be set
     * with it.
     */
    public String getDepositAmount() {
        return depositAmount;
    }

    public void setDepositAmount(String depositAmount) {
        this.depositAmount = depositAmount;
    }

    /**
     * Deposit order number: optional, at most 32 characters; unlike out_trade_no, it has no
     * character-set rule.
     */
    public String getDepositNo() {
        return depositNo;
    }

    public void setDepositNo(String depositNo) {
        this.depositNo = depositNo;
    }

    /**
     * Callback address: optional, capped at 200 characters here, against 512 in EntryAccountReq.
     */
    public String getNotifyUrl() {
        return notifyUrl;
    }

    public void setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
    }

	/**
	 * Free-form extension map under trade_ext; no key or size is checked, and the map held here is
	 * returned as is.
	 */
	public Map<String, String> getTradeExt() {
		return tradeExt;
	}

	public void setTradeExt(Map<String, String> tradeExt) {
		this.tradeExt = tradeExt;
	}

	/**
	 * Order number: required, 6 to 32 letters, digits or underscores; "A1B2C" fails on length.
	 */
	public String getOutTradeNo() {
		return outTradeNo;
	}

	public void setOutTradeNo(String outTradeNo) {
		this.outTradeNo = outTradeNo;
	}
}
