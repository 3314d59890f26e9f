/*
 * Holds the confirmation step of a card-registration purchase: the signed card's token, the SMS
 * verification code and optional extension text. Gson reads these from JSON, and Bean Validation
 * checks them.
 */
package com.beldelia.gateway.common.domain.cardregister;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import javax.validation.constraints.Size;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.hibernate.validator.constraints.NotBlank;

/**
 * 
 * 描 述 :预登记消费申请参数POJO
 * 
 */
public class CardRegisterAdvanceRequest {

    /**
     * NotBlank rejects null, empty and whitespace-only values; the length is capped at 34 with no
     * lower bound.
     */
    @Expose
    @SerializedName("token_id")
    @NotBlank(message = "签约银行卡协议号不能为空")
    @Size(max = 34, message = "签约银行卡协议号[token_id]最大长度34位")
    private String tokenId;

    /**
     * At most 6 characters with no digit check, so "12ab" passes and "1234567" fails.
     */
    @Expose
    @SerializedName("verify_code")
    @NotBlank(message = "手机验证码不能为空")
    @Size(max = 6, message = "手机验证码[verify_code]最大长度6位")
    private String verifyCode;

    /**
     * Optional, since Size passes null; any given value must be 200 characters or fewer.
     */
    @Expose
    @SerializedName("extension")
    @Size(max = 200, message = "扩展信息[extension]不能超过长度200位")
    private String extension;

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
