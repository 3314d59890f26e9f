/*
 * Describes one split of a payment to a payee, carried as strings under Gson's snake_case keys and
 * constrained by Bean Validation when validated. Amount and payee member id are required, identity
 * type defaults to "1", and account number is optional. Accessors store values without checks.
 */
package com.beldelia.gateway.common.domain;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.hibernate.validator.constraints.NotBlank;

/**
 * 分账数据对象
 */
public class RoyaltyInfo implements Serializable {

    /*分账金额*/
    @Expose
    @SerializedName("amount")
    @Pattern(message = "分账金额[amount]格式错误,必须为15位以内最大保留2位精度数字", regexp = "(\\d{1,15})|(\\d{1,13}\\.\\d)|(\\d{1,12}\\.\\d{2})")
    @Size(max = 15, message = "分账金额[amount]字段超过最大长度15位")
    @NotBlank(message = "分账金额[amount]不能为空")
    private String amount;

    /*分账标识类型*/
    @Expose
    @SerializedName("payee_identity_type")
    @Pattern(message = "分账标识类型[payee_identity_type]字段必须为(1|2)之一", regexp = "(1|2)")
    @Size(max = 1, message = "分账标识类型[payee_identity_type]字段超过最大长度1位")
    private String payeeIdentityType = "1";

    /*分账标识*/
    @Expose
    @SerializedName("payee_member_id")
    @Size(max = 32, message = "分账标识[payee_member_id]字段超过最大长度32位")
    @NotBlank(message = "分账标识[payee_member_id]不能为空")
    private String payeeMemberId;

    /*分账账户号*/
    @Expose
    @SerializedName("payee_account_no")
    @Size(max = 32, message = "分账账户号[payee_account_no]字段超过最大长度32位")
    private String payeeAccountNo;

    /**
     * Same amount rule as the payment method: up to 15 integer digits, 13 with one decimal or 12
     * with two. For example, "100.5" passes and "100.555" fails.
     */
    public String getAmount() {
        return amount;
    }

    public String getPayeeMemberId() {
        return payeeMemberId;
    }

    public void setPayeeMemberId(String payeeMemberId) {
        this.payeeMemberId = payeeMemberId;
    }

    public String getPayeeIdentityType() {
        return payeeIdentityType;
    }

    public void setPayeeIdentityType(String payeeIdentityType) {
        this.payeeIdentityType = payeeIdentityType;
    }

    public String getPayeeAccountNo() {
        return payeeAccountNo;
    }

    public void setPayeeAccountNo(String payeeAccountNo) {
        this.payeeAccountNo = payeeAccountNo;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    @Override
    public String toString() {
        // Reflection-built text of all four fields in the default style.
        return ReflectionToStringBuilder.toString(this, ToStringStyle.DEFAULT_STYLE);
    }
}
