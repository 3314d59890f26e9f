/*
 * Carries the card number for a card-registration query, read from bank_card_no by Gson and
 * checked with Bean Validation.
 */
package com.beldelia.gateway.common.domain.cardregister;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.hibernate.validator.constraints.NotBlank;

public class CardRegisterQueryRequest {
    /**
     * Required, and 6 to 32 ASCII letters or digits: "AB1234" passes, "12345" fails Size.
     */
    @Expose
    @SerializedName("bank_card_no")
    @NotBlank(message = "银行卡号不能为空")
    @Pattern(message = "银行卡号[bank_card_no]字段格式错误,必须为字母数字", regexp = "(^[A-Za-z0-9]*$)")
    @Size(max = 32, min = 6, message = "银行卡号[bank_card_no]超过长度6-32位")
    private String            bankCardNo;

    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

	@Override
	public String toString() {
		// Reflection prints the card number in full, in short-prefix style.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}
}
