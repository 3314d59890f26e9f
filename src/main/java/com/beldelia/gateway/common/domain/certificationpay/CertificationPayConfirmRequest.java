/*
 * Carries the two inputs needed to confirm a certification payment, a pay token and a phone
 * verification code, bound by Gson to the keys pay_token and phone_check_code and checked by Bean
 * Validation annotations.
 */
package com.beldelia.gateway.common.domain.certificationpay;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.hibernate.validator.constraints.NotBlank;

/**
 * 认证支付确认请求参数
 */
public class CertificationPayConfirmRequest {
    /**
     * 支付token
     */
    @Expose
    @SerializedName(value = "pay_token")
    @Size(max = 50, message = "支付Token[pay_token]字段超过最大长度50")
    @NotBlank(message = "支付Token[pay_token]不能为空")
    private String payToken;
    /**
     * 手机验证码
     */
    @Expose
    @SerializedName(value = "phone_check_code")
    @Pattern(regexp = "(^\\d*$)", message = "手机验证码[phone_check_code]格式错误,必须为数字")
    @Size(max = 6, message = "手机验证码[phone_check_code]字段超过最大长度6")
    @NotBlank(message = "手机验证码[phone_check_code]不能为空")
    private String phoneCheckCode;

    public String getPhoneCheckCode() {
        return phoneCheckCode;
    }

    public void setPhoneCheckCode(String phoneCheckCode) {
        this.phoneCheckCode = phoneCheckCode;
    }

    /**
     * The token must be non-blank and at most 50 characters, with no character-set rule.
     */
    public String getPayToken() {
        return payToken;
    }

    public void setPayToken(String payToken) {
        this.payToken = payToken;
    }
}
