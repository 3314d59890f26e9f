/*
 * Carries a sub-merchant registration request as a JSON-mapped bean. Gson binds each field to a
 * snake_case key, and Bean Validation annotations check the fields. Fields marked @NotBlank are
 * required. Fields with only @Size or @Pattern are optional, because those constraints accept
 * null. Nothing in this class triggers validation, and it holds no logic beyond plain getters and
 * setters.
 */
package com.beldelia.gateway.common.domain.submerchant;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.hibernate.validator.constraints.NotBlank;

public class RegistrationReq {

    /**
     * 平台方用户的唯一标识
     */
    @Expose
    @SerializedName("partner_user_id")
    @NotBlank(message = "平台方用户的唯一标识[partner_user_id]不能为空")
    @Size(min = 6,max = 32,message = "平台方用户的唯一标识[partner_user_id]字段长度6-32位")
    private String partnerUserId;

    /**
     * 客户类型 1、企业 2、个体工商户 3、个人商家
     */
    @Expose
    @SerializedName("customer_type")
    @NotBlank(message = "客户类型[customer_type]不能为空")
    @Pattern(regexp = "(1|2|3)", message = "客户类型[customer_type]字段只能是(1|2|3)之一")
    private String customerType;

    /**
     * 姓名
     */
    @Expose
    @SerializedName("name")
    @NotBlank(message = "企业、个体工商户法人、个人商家姓名[name]不能为空")
    @Size(min = 2,max = 32,message = "企业、个体工商户法人、个人商家姓名[name]字段长度2-32位")
    private String name;

    /**
     * 身份证号
     */
    @Expose
    @SerializedName("id_card")
    @NotBlank(message = "企业、个体工商户法人、个人商家身份证号码[id_card]不能为空")
    @Size(min = 18,max = 18,message = "企业、个体工商户法人、个人商家身份证号码[id_card]字段长度18位")
    private String idCard;

    /**
     * 身份证有效期
     * 必填字段
     * 格式yyyy-MM-dd
     */
    @Expose
    @SerializedName("id_card_validity")
    @NotBlank(message = "企业、个体工商户法人/个人商家身份证有效期[id_card_validity]不能为空")
    @Size(min = 10,max = 10,message = "企业、个体工商户法人/个人商家身份证有效期[id_card_validity]字段长度10位")
    @Pattern(regexp = "2\\d{3}-\\d{2}-\\d{2}", message = "企业、个体工商户法人/个人商家身份证有效期[id_card_validity]格式不正确")
    private String idCardValidity;

    /**
     * 省份
     */
    @Expose
    @SerializedName("province")
    @NotBlank(message = "企业、个体工商户、个人商家所属省份[province]不能为空")
    @Size(min = 2,max = 16,message = "企业、个体工商户、个人商家所属省份[province]字段长度2-16位")
    private String province;

    /**
     * 市
     */
    @Expose
    @SerializedName("city")
    @NotBlank(message = "企业、个体工商户、个人商家所属市[city]不能为空")
    @Size(min = 2,max = 32,message = "企业、个体工商户、个人商家所属市[city]字段长度2-32位")
    private String city;

    /**
     * 区
     */
    @Expose
    @SerializedName("area")
    @NotBlank(message = "企业、个体工商户、个人商家所属区县[area]不能为空")
    @Size(min = 2,max = 64,message = "企业、个体工商户、个人商家所属区县[area]字段长度2-64位")
    private String area;

    /**
     * 地址
     */
    @Expose
    @SerializedName("address")
    @NotBlank(message = "企业、个体工商户、个人商家详细地址[address]不能为空")
    @Size(min = 6,max = 256,message = "企业、个体工商户、个人商家详细地址[address]字段长度6-256位")
    private String address;

    /**
     * 手机号码
     */
    @Expose
    @SerializedName("phone_num")
    @NotBlank(message = "手机号码[phone_num]不能为空")
    @Size(min = 11,max = 11,message = "手机号码[phone_num]字段长度11位")
    @Pattern(regexp = "\\d{11}",message = "手机号码[phone_num]字段是数字")
    private String phoneNum;

    /**
     * 对公，对私。B=企業,C=个人
     */
    @Expose
    @SerializedName("company_or_person")
    @NotBlank(message = "银行卡类别[company_or_person]不能为空")
    @Size(min = 1,max = 1,message = "银行卡类别[company_or_person]字段长度1位")
    @Pattern(regexp = "(B|C)",message = "银行卡类别[company_or_person]字段只能是(B|C)之一")
    private String companyOrPerson;

    /**
     * 银行卡号
     */
    @Expose
    @SerializedName("bank_card_no")
    @NotBlank(message = "银行卡号[bank_card_no]不能为空")
    @Pattern(regexp = "(^[A-Za-z0-9]*$)",message = "银行卡号[bank_card_no]字段格式错误,必须为字母数字")
    @Size(min = 6,max = 32,message = "银行卡号[bank_card_no]字段长度6-32位")
    private String bankCardNo;

    /**
     * 银行卡户名
     */
    @Expose
    @SerializedName("bank_account_name")
    @NotBlank(message = "银行卡户名[bank_account_name]不能为空")
    @Pattern(regexp = "([^0-9]*)",message = "银行卡账户名[bank_account_name]字段格式错误,不能包含数字")
    @Size(min = 2,max = 32,message = "银行卡户名[bank_account_name]字段长度2-32位")
    private String bankAccountName;

    /**
     * 银行编码
     */
    @Expose
    @SerializedName("bank_code")
    @NotBlank(message = "银行编码[bank_code]不能为空")
    @Pattern(regexp = "(^[A-Za-z]*$)",message = "银行编码[bank_code]字段格式错误,必须为字母")
    @Size(min = 2,max = 16,message = "银行编码[bank_code]字段长度2-16位")
    private String bankCode;

    /**
     * 银行名称
     */
    @Expose
    @SerializedName("bank_name")
    @NotBlank(message = "开户行名称[bank_name]不能为空")
    @Size(min = 2,max = 16,message = "开户行名称[bank_name]字段长度2-16位")
    private String bankName;

    /**
     * 开户行省份
     */
    @Expose
    @SerializedName("bank_prov")
    @NotBlank(message = "开户行省份[bank_prov]不能为空")
    @Size(min = 2,max = 16,message = "开户行省份[bank_prov]字段长度2-16位")
    private String bankProv;

    /**
     * 银行城市
     */
    @Expose
    @SerializedName("bank_city")
    @NotBlank(message = "开户行城市[bank_city]不能为空")
    @Size(min = 2,max = 32,message = "开户行城市[bank_city]字段长度2-32位")
    private String bankCity;

    /**
     * 银行支行名称
     */
    @Expose
    @SerializedName("bank_branch_name")
    @NotBlank(message = "开户银行支行名称[bank_branch_name]不能为空")
    @Pattern(regexp = "[^~!！@#￥%^&*<>]*"
            ,message = "开户银行支行名称[bank_branch_name]不能有特殊字符")
    @Size(min = 2,max = 128,message = "开户银行支行名称[bank_branch_name]字段长度2-128位")
    private String bankBranchName;

    @Expose
    @SerializedName("bank_line_no")
    @Size(min = 10,max = 32,message = "银行分支行号[bank_line_no]字段长度10-32位")
    private String bankLineNo;

    @Expose
    @SerializedName("id_card_front")
    @NotBlank(message = "身份证正面影印件地址[id_card_front]不能为空")
    @Pattern(regexp = ".+\\.(jpg|bmp|jpeg|png)", message = "身份证正面影印件地址[id_card_front]的图片格式只能(jpg|bmp|jpeg|png)之一")
    @Size(min = 16,max = 100,message = "身份证正面影印件地址[id_card_front]字段长度16-100位")
    private String idCardFront;

    /**
     * Same rules as the front-side image: non-blank, ending in one of the four lowercase
     * extensions, and 16 to 100 characters long.
     */
    @Expose
    @SerializedName("id_card_back")
    @NotBlank(message = "身份证反面影印件地址[id_card_back]不能为空")
    @Pattern(regexp = ".+\\.(jpg|bmp|jpeg|png)", message = "身份证反面影印件地址[id_card_front]的图片格式只能(jpg|bmp|jpeg|png)之一")
    @Size(min = 16,max = 100,message = "身份证反面影印件地址[id_card_back]字段长度16-100位")
    private String idCardBack;

    /**
     * Optional bank card photo. A null value skips both checks. An empty string fails the pattern,
     * because .+ needs at least one character before the extension, and it also fails the
     * 16-character minimum.
     */
    @Expose
    @SerializedName("bank_card_photo")
    @Pattern(regexp = ".+\\.(jpg|bmp|jpeg|png)", message = "银行卡有卡号一面的照片地址[bank_card_photo]的图片格式只能(jpg|bmp|jpeg|png)之一")
    @Size(min = 16,max = 100,message = "银行卡有卡号一面的照片地址[bank_card_photo]字段长度16-100位")
    private String bankCardPhoto;

    /**
     * Optional; when present it is checked the same way as the bank card photo.
     */
    @Expose
    @SerializedName("holding_id_card_front_photo")
    @Pattern(regexp = ".+\\.(jpg|bmp|jpeg|png)", message = "手持身份证正面照片的地址[holding_id_card_front_photo]的图片格式只能(jpg|bmp|jpeg|png)之一")
    @Size(min = 16,max = 100,message = "手持身份证正面照片的地址[holding_id_card_front_photo]字段长度16-100位")
    private String holdingIdCardFrontPhoto;

    /**
     * Optional; a non-null value must end in jpg, bmp, jpeg or png and be 16 to 100 characters
     * long.
     */
    @Expose
    @SerializedName("holding_bank_card_photo")
    @Pattern(regexp = ".+\\.(jpg|bmp|jpeg|png)", message = "手持银行卡有卡号一面的照片地址[holding_bank_card_photo]的图片格式只能(jpg|bmp|jpeg|png)之一")
    @Size(min = 16,max = 100,message = "手持银行卡有卡号一面的照片地址[holding_bank_card_photo]字段长度16-100位")
    private String holdingBankCardPhoto;

    /**
     * Required like the ID images. Annotation order has no effect here, since all constraints on
     * the field are evaluated and each failure is reported separately.
     */
    @Expose
    @SerializedName("shop_photo")
    @Pattern(regexp = ".+\\.(jpg|bmp|jpeg|png)", message = "门店照片的地址[shop_photo]的图片格式只能(jpg|bmp|jpeg|png)之一")
    @Size(min = 16,max = 100,message = "门店照片的地址[shop_photo]字段长度16-100位")
    @NotBlank(message = "门店照片的地址[holding_id_card_front_photo]不能为空")
    private String shopPhoto;

    @Expose
    @SerializedName("company_property")
    private CompanyProperty companyProperty;

    /**
     * Free-form string pairs with no constraints. Gson fills it from a JSON object under the
     * extension key, and a missing key leaves it null.
     */
    @Expose
    @SerializedName("extension")
    private Map<String, String> extension;

    /**
     * Optional callback address capped at 200 characters. There is no minimum, so null and the
     * empty string both pass.
     */
    @Expose
    @SerializedName("notify_url")
    @Size(max = 200, message = "异步通知地址地址[notify_url]字段长度200位")
    private String notifyUrl;

    public String getPartnerUserId() {
        return partnerUserId;
    }

    public void setPartnerUserId(String partnerUserId) {
        this.partnerUserId = partnerUserId;
    }

    /**
     * Holds 1, 2 or 3 as text only after validation has passed; before that, any string or null
     * may be stored.
     */
    public String getCustomerType() {
        return customerType;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    /**
     * Returns the date text exactly as received; nothing here parses it into a date value.
     */
    public String getIdCardValidity() {
        return idCardValidity;
    }

    public void setIdCardValidity(String idCardValidity) {
        this.idCardValidity = idCardValidity;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Returns the eleven-digit string unchanged; leading zeros survive because the value is kept
     * as text.
     */
    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    /**
     * Returns B or C once validated. Nothing in this class ties it to customerType, so the two are
     * checked independently.
     */
    public String getCompanyOrPerson() {
        return companyOrPerson;
    }

    public void setCompanyOrPerson(String companyOrPerson) {
        this.companyOrPerson = companyOrPerson;
    }

    /**
     * Card number as text; once validated it contains only ASCII letters and digits, 6 to 32
     * characters.
     */
    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public String getBankAccountName() {
        return bankAccountName;
    }

    public void setBankAccountName(String bankAccountName) {
        this.bankAccountName = bankAccountName;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankProv() {
        return bankProv;
    }

    public void setBankProv(String bankProv) {
        this.bankProv = bankProv;
    }

    public String getBankCity() {
        return bankCity;
    }

    public void setBankCity(String bankCity) {
        this.bankCity = bankCity;
    }

    public String getBankBranchName() {
        return bankBranchName;
    }

    public void setBankBranchName(String bankBranchName) {
        this.bankBranchName = bankBranchName;
    }

    /**
     * May return null, since the line number is the one bank field without a required check.
     */
    public String getBankLineNo() {
        return bankLineNo;
    }

    public void setBankLineNo(String bankLineNo) {
        this.bankLineNo = bankLineNo;
    }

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

    /**
     * Returns the nested object as stored, or null when the key was absent from the JSON.
     */
    public CompanyProperty getCompanyProperty() {
        return companyProperty;
    }

    public void setCompanyProperty(CompanyProperty companyProperty) {
        this.companyProperty = companyProperty;
    }

    /**
     * Returns the stored map itself, so changes made through it alter this request.
     */
    public Map<String, String> getExtension() {
        return extension;
    }

    /**
     * Stores the given reference without copying, so later changes by the caller show up here.
     */
    public void setExtension(Map<String, String> extension) {
        this.extension = extension;
    }

    public String getNotifyUrl() {
        return notifyUrl;
    }

    /**
     * Assigns the address without checking length; the 200-character limit applies only when the
     * object is validated.
     */
    public void setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
    }

}
