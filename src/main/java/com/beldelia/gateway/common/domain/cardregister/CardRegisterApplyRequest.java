/*
 * Collects the cardholder, identity and card details for a card-registration application, bound
 * from snake_case JSON names by Gson and checked field by field with Bean Validation. Five fields
 * are required through NotBlank. Extension, cvv2 and validDate are optional because Pattern and
 * Size pass null. toString prints the object by reflection but leaves out the certificate number,
 * card number, phone number and cvv2.
 */
package com.beldelia.gateway.common.domain.cardregister;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.hibernate.validator.constraints.NotBlank;

/**
 * 
 * 描 述 :预登记消费申请参数POJO
 * 
 */public class CardRegisterApplyRequest {

    /**
     * The pattern must match the whole value, so any single digit fails: "A B" passes, "AB1"
     * fails.
     */
    @Expose
    @SerializedName("bank_account_name")
    @NotBlank(message = "银行卡账户名不能为空")
    @Pattern(message = "银行卡账户名[bank_account_name]字段格式错误,不能包含数字", regexp = "([^0-9]*)")
    @Size(max = 32, message = "银行卡账户名[bank_account_name]超过最大长度32位")
    private String bankAccountName;

    /**
     * Only the exact value "01" passes the pattern, so any other certificate type is rejected even
     * within two characters.
     */
    @Expose
    @SerializedName("certificates_type")
    @NotBlank(message = "证件类型不能为空")
    @Pattern(message = "证件类型[certificates_type]暂不支持此类型", regexp = "(01)")
    @Size(max = 2, message = "证件类型[certificates_type]超过最大长度2位")
    private String certificatesType;

    /**
     * No format check: any non-blank text up to 50 characters passes.
     */
    @Expose
    @SerializedName("certificates_number")
    @NotBlank(message = "证件号码不能为空")
    @Size(max = 50, message = "证件号码[certificates_number]超过最大长度50位")
    private String certificatesNumber;

    /**
     * Must be 6 to 32 ASCII letters or digits; spaces or dashes fail, so "6222 0000" is rejected.
     */
    @Expose
    @SerializedName("bank_card_no")
    @NotBlank(message = "银行卡号不能为空")
    @Pattern(message = "银行卡号[bank_card_no]字段格式错误,必须为字母数字", regexp = "(^[A-Za-z0-9]*$)")
    @Size(max = 32, min = 6, message = "银行卡号[bank_card_no]超过长度6-32位")
    private String bankCardNo;

    /**
     * Digits only, 11 to 14 of them; a leading plus sign fails, and a 10-digit value such as
     * "1380000000" fails too.
     */
    @Expose
    @SerializedName("phone_num")
    @NotBlank(message = "手机号码不能为空")
    @Pattern(message = "手机号[phone_num]长度11-14位", regexp = "\\d{11,14}")
    private String phoneNum;

    @Expose
    @SerializedName("extension")
    @Size(max = 200, message = "扩展信息[extension]不能超过长度200位")
    private String extension;

    /**
     * When present, exactly three digits: "012" passes, "12" fails Size and "1a2" fails the
     * pattern.
     */
    @Expose
    @SerializedName("cvv2")
    @Pattern(message = "安全码[cvv2]字段格式错误,必须为数字", regexp = "(^[0-9]*$)")
    @Size(max = 3, min = 3, message = "安全码[cvv2]长度为3位")
    private String cvv2;

    /**
     * When present, must be 7 characters of the form 20YY/MM with month 01 to 12: "2031/09"
     * passes, while "2031/13" and "31/09" fail.
     */
    @Expose
    @SerializedName("valid_date")
    @Pattern(message = "有效期[valid_date]格式为[YYYY/MM],取值范围[2000/01~2099/12]", regexp = "(20)[0-9][0-9]/(0[1-9]|1[0-2])")
    @Size(max = 7, min = 7, message = "有效期[valid_date]长度为7位")
    private String validDate;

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

    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public String getCvv2() {
        return cvv2;
    }

    public void setCvv2(String cvv2) {
        this.cvv2 = cvv2;
    }

    public String getValidDate() {
        return validDate;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }

    @Override
    public String toString() {
        // Fields are excluded by name string, so renaming one of these four fields without
        // updating this list would put its value back into the output.
        return new ReflectionToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE)
                .setExcludeFieldNames("certificatesNumber", "bankCardNo", "phoneNum", "cvv2").toString();
    }
}
