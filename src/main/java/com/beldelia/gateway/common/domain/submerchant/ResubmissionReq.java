/*
 * Carries a sub-merchant resubmission request: Gson maps each field to the snake_case key named in
 * its @SerializedName, and Bean Validation annotations describe which values are accepted. Nothing
 * in the class enforces those rules itself, because the accessors only read and write fields. The
 * checks therefore happen only when a validator is run over a populated instance. Every string
 * field carries at least one constraint, while the company property and the extension map pass
 * through unchecked.
 */
package com.beldelia.gateway.common.domain.submerchant;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.hibernate.validator.constraints.NotBlank;

public class ResubmissionReq {
    /**
     * 平台方用户的唯一标识(必填)
     */
    @SerializedName("partner_user_id")
    @Expose
    @Size(message = "平台方用户的唯一标识[partner_user_id]字段长度6-32位", min = 6, max = 32)
    @NotBlank(message = "平台方用户的唯一标识[partner_user_id]不能为空")
    private String partnerUserId;
    /**
     * 快捷通分配给平台方子商户的会员ID(必填)
     */
    @SerializedName("identity_id")
    @Expose
    @Size(message = "快捷通分配给平台方子商户的会员ID[identity_id]字段长度6-32位", min = 6, max = 32)
    @NotBlank(message = "快捷通分配给平台方子商户的会员ID[identity_id]不能为空")
    private String identityId;
    /**
     * 客户类型(必填)
     */
    @SerializedName("customer_type")
    @Expose
    @Pattern(message = "客户类型[customer_type]字段只能是(1|2|3)之一", regexp = "(1|2|3)")
    @NotBlank(message = "客户类型[customer_type]不能为空")
    private String customerType;
    /**
     * 企业、个体工商户法人;个人商家身份证有效期(必填)
     */
    @SerializedName("id_card_validity")
    @Expose
    @Pattern(message = "企业、个体工商户法人/个人商家身份证有效期[id_card_validity]格式不正确", regexp = "2\\d{3}-\\d{2}-\\d{2}")
    @Size(message = "企业、个体工商户法人/个人商家身份证有效期[id_card_validity]字段长度10位", min = 10, max = 10)
    @NotBlank(message = "企业、个体工商户法人/个人商家身份证有效期[id_card_validity]不能为空")
    private String idCardValidity;

    /**
     * 身份证正面影印件地址(必填)
     */
    @SerializedName("id_card_front")
    @Expose
    @Pattern(message = "身份证正面影印件地址[id_card_front]的图片格式只能(jpg|bmp|jpeg|png)之一", regexp = ".*\\.(jpg|bmp|jpeg|png)")
    @Size(message = "身份证正面影印件地址[id_card_front]字段长度16-100位", min = 16, max = 100)
    @NotBlank(message = "身份证正面影印件地址[id_card_front]不能为空")
    private String idCardFront;
    /**
     * 身份证反面影印件地址(必填)
     */
    @SerializedName("id_card_back")
    @Expose
    @Pattern(message = "身份证反面影印件地址[id_card_back]的图片格式只能(jpg|bmp|jpeg|png)之一", regexp = ".*\\.(jpg|bmp|jpeg|png)")
    @Size(message = "身份证反面影印件地址[id_card_back]字段长度16-100位", min = 16, max = 100)
    @NotBlank(message = "身份证反面影印件地址[id_card_back]不能为空")
    private String idCardBack;

    /**
     * 银行卡有卡号一面的照片地址(非必填)
     */
    @SerializedName("bank_card_photo")
    @Expose
    @Pattern(message = "银行卡有卡号一面的照片地址[bank_card_photo]的图片格式只能(jpg|bmp|jpeg|png)之一", regexp = ".*\\.(jpg|bmp|jpeg|png)")
    @Size(message = "银行卡有卡号一面的照片地址[bank_card_photo]字段长度16-100位", min = 16, max = 100)
    private String bankCardPhoto;
    /**
     * 手持身份证正面照片的地址(非必填)
     */
    @SerializedName("holding_id_card_front_photo")
    @Expose
    @Pattern(message = "手持身份证正面照片的地址[holding_id_card_front_photo]的图片格式只能(jpg|bmp|jpeg|png)之一", regexp = ".*\\.(jpg|bmp|jpeg|png)")
    @Size(message = "手持身份证正面照片的地址[holding_id_card_front_photo]字段长度16-100位", min = 16, max = 100)
    private String holdingIdCardFrontPhoto;
    /**
     * 手持银行卡有卡号一面的照片地址(非必填)
     */
    @SerializedName("holding_bank_card_photo")
    @Expose
    @Pattern(message = "手持银行卡有卡号一面的照片地址[holding_bank_card_photo]的图片格式只能(jpg|bmp|jpeg|png)之一", regexp = ".*\\.(jpg|bmp|jpeg|png)")
    @Size(message = "手持银行卡有卡号一面的照片地址[holding_bank_card_photo]字段长度16-100位", min = 16, max = 100)
    private String holdingBankCardPhoto;
    /**
     * 门店照片的地址(必填)
     */
    @SerializedName("shop_photo")
    @Expose
    @Pattern(message = "门店照片的地址[shop_photo]的图片格式只能(jpg|bmp|jpeg|png)之一", regexp = ".*\\.(jpg|bmp|jpeg|png)")
    @Size(message = "门店照片的地址[shop_photo]字段长度16-100位", min = 16, max = 100)
    @NotBlank(message = "门店照片的地址[shop_photo]不能为空")
    private String shopPhoto;


    /**
     * 公司属性
     */
    @SerializedName("company_property")
    @Expose
    private CompanyProperty companyProperty;
    /**
     * 扩展字段
     */
    @SerializedName("extension")
    @Expose
    private Map<String, String> extension;
    /**
     * 异步通知地址
     */
    @SerializedName("notify_url")
    @Expose
    @Size(message = "异步通知地址地址[notify_url]字段长度200位", max = 200)
    private String notifyUrl;

    public String getPartnerUserId() {
        return partnerUserId;
    }

    public void setPartnerUserId(String partnerUserId) {
        this.partnerUserId = partnerUserId;
    }

    public String getIdentityId() {
        return identityId;
    }

    public void setIdentityId(String identityId) {
        this.identityId = identityId;
    }

    public String getCustomerType() {
        return customerType;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    /**
     * The id-card validity must match 2\d{3}-\d{2}-\d{2} and be ten characters long. For example,
     * "2031-05-20" passes, "1999-01-01" fails on the leading 2, and "2031-5-20" fails both the
     * pattern and the length.
     */
    public String getIdCardValidity() {
        return idCardValidity;
    }

    public void setIdCardValidity(String idCardValidity) {
        this.idCardValidity = idCardValidity;
    }

    /**
     * Each image path must end in .jpg, .bmp, .jpeg or .png, matched case-sensitively, and be 16
     * to 100 characters long. For example, "img/shop_0001.png" has 17 characters and passes, while
     * "a.png" is too short.
     */
    public String getIdCardFront() {
        return idCardFront;
    }

    public void setIdCardFront(String idCardFront) {
        this.idCardFront = idCardFront;
    }

    public String getIdCardBack() {
        return idCardBack;
    }

    public void setIdCardBack(String idCardBack) {
        this.idCardBack = idCardBack;
    }

    public String getBankCardPhoto() {
        return bankCardPhoto;
    }

    public void setBankCardPhoto(String bankCardPhoto) {
        this.bankCardPhoto = bankCardPhoto;
    }

    public String getHoldingIdCardFrontPhoto() {
        return holdingIdCardFrontPhoto;
    }

    public void setHoldingIdCardFrontPhoto(String holdingIdCardFrontPhoto) {
        this.holdingIdCardFrontPhoto = holdingIdCardFrontPhoto;
    }

    public String getHoldingBankCardPhoto() {
        return holdingBankCardPhoto;
    }

    public void setHoldingBankCardPhoto(String holdingBankCardPhoto) {
        this.holdingBankCardPhoto = holdingBankCardPhoto;
    }

    public String getShopPhoto() {
        return shopPhoto;
    }

    public void setShopPhoto(String shopPhoto) {
        this.shopPhoto = shopPhoto;
    }

    public CompanyProperty getCompanyProperty() {
        return companyProperty;
    }

    public void setCompanyProperty(CompanyProperty companyProperty) {
        this.companyProperty = companyProperty;
    }

    /**
     * Returns the stored map itself, so a caller that changes it changes this request; null is
     * allowed because the field has no constraint.
     */
    public Map<String, String> getExtension() {
        return extension;
    }

    public void setExtension(Map<String, String> extension) {
        this.extension = extension;
    }

    /**
     * notifyUrl has only a 200-character upper bound, so null, an empty string and any shorter
     * string all pass validation.
     */
    public String getNotifyUrl() {
        return notifyUrl;
    }

    public void setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
    }
}
