/*
 * Holds a company's registration details, each field mapped to a snake_case JSON key through
 * Gson's @Expose/@SerializedName and limited by Bean Validation annotations. Only
 * businessLicenseNo, businessLicenseValidity and businessLicensePhotocopy carry @NotBlank; every
 * other field may be null, since @Size and @Pattern accept null. Image address fields share one
 * rule: 16 to 100 characters ending in .jpg, .bmp, .jpeg or .png, matched case-sensitively, so a
 * name ending in ".PNG" fails.
 */
package com.beldelia.gateway.common.domain.submerchant;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.hibernate.validator.constraints.NotBlank;

/**
 * Plain data holder with no Serializable interface and no toString override, unlike the request
 * classes beside it.
 */
public class CompanyProperty {
	
	/**公司名称*/
	@Expose
	@Size(min = 1, max = 100, message = "企业、个体工商户名称[company_name]字段长度1-100位")
	@SerializedName("company_name")
	private String companyName;

	/**三证合一标志(1|0)*/
	@Expose
	@SerializedName("three_cert_flag")
	@Pattern(regexp = "(1|0)", message = "三证合一标志[three_cert_flag]只能(1|0)之一")
	@Size(min=1,max=1, message = "三证合一标志[three_cert_flag]字段长度1位")
	private String threeCertFlag;


	/**营业执照号*/
	@Expose@Size(max = 30, message = "营业执照号[business_license_no]字段长度最大30位")
	@SerializedName("business_license_no")
	@NotBlank(message = "营业执照号[business_license_no]不能为空")
	private String businessLicenseNo;

	/**营业执照有效期*/
	@Expose
	@Pattern(regexp = "2\\d{3}-\\d{2}-\\d{2}", message = "营业执照有效期[business_license_validity]格式不正确")
	@SerializedName("business_license_validity")
	@Size(max = 10, min = 10, message = "营业执照有效期[business_license_validity]字段长度10位")
	@NotBlank(message = "营业执照有效期[business_license_validity]不能为空")
	private String businessLicenseValidity;

	/**营业执照影印件的地址*/
	@Expose
	@Pattern(regexp = ".+\\.(jpg|bmp|jpeg|png)", message = "营业执照影印件的地址[business_license_photocopy]的图片格式只能(jpg|bmp|jpeg|png)之一")
	@SerializedName("business_license_photocopy")
	@Size(min = 16,max =100, message = "营业执照影印件的地址[business_license_photocopy]字段长度16-100位")
	@NotBlank(message = "营业执照影印件的地址[business_license_photocopy]不能为空")
	private String businessLicensePhotocopy;

	/**组织机构代码证号 */
	@Expose
	@Size(max = 30, message = "组织机构代码证号[organization_code]字段长度最大30位")
	@SerializedName("organization_code")
	private String organizationCode;

	/**组织机构代码证影印件的地址*/
	@Expose
	@Pattern(regexp = ".+\\.(jpg|bmp|jpeg|png)", message = "组织机构代码证影印件的地址[organization_code_photocopy]的图片格式只能(jpg|bmp|jpeg|png)之一")
	@SerializedName("organization_code_photocopy")
	@Size(min = 16,max =100, message = "组织机构代码证影印件的地址[organization_code_photocopy]字段长度16-100位")
	private String organizationCodePhotocopy;

	/**税务登记证号码*/
	@Expose
	@Size(max = 30, message = "税务登记证号[tax_registry_no]字段长度最大30位")
	@SerializedName("tax_registry_no")
	private String taxRegistryNo;

	/**税务登记影印件的地址*/
	@Expose
	@Pattern(regexp = ".+\\.(jpg|bmp|jpeg|png)", message = "税务登记影印件的地址[tax_registry_photocopy]的图片格式只能(jpg|bmp|jpeg|png)之一")
	@SerializedName("tax_registry_photocopy")
	@Size(min = 16,max =100, message = "税务登记影印件的地址[tax_registry_photocopy]字段长度16-100位")
	private String taxRegistryPhotocopy;

	/**开户许可证影印件的地址*/
	@Expose
	@Pattern(regexp = ".+\\.(jpg|bmp|jpeg|png)", message = "开户许可证影印件[bank_account_licence_photocopy]的图片格式只能(jpg|bmp|jpeg|png)之一")
	@SerializedName("bank_account_licence_photocopy")
	@Size(min = 16,max =100, message = "开户许可证影印件[bank_account_licence_photocopy]字段长度16-100位")
	private String bankAccountLicencePhotocopy;

    /**邮箱*/
    @Expose
	@Size(min = 6,max =50, message = "邮箱[email]字段长度16-100位")
	@SerializedName("email")
	@Pattern(regexp = "[A-Za-z0-9_.\\-\\u4e00-\\u9fa5]+@[\\w\\-]+(\\.[\\w\\-]+)+",
			message = "邮箱[email]格式不正确")
	private String email;

	/**经营网址*/
	@Expose
	@Size(max = 500, message = "经营网址[website_url]字段长度500位")
	@SerializedName("website_url")
	private String websiteUrl;

	/**ICP备案号*/
	@Expose
	@Size(max = 20, message = "ICP备案号[icp_no]字段长度不超过20位")
	@SerializedName("icp_no")
	private String icpNo;

	/**特殊行业资质照片的地址 */
	@Expose
	@Pattern(regexp = ".+\\.(jpg|bmp|jpeg|png)", message = "特殊行业资质照片的地址[qualification_pic]的图片格式只能(jpg|bmp|jpeg|png)之一")
	@SerializedName("qualification_pic")
	@Size(min = 16,max =100, message = "特殊行业资质照片的地址[qualification_pic]字段长度16-100位")
	private String qualificationPic;

	/**
	 * companyName, when given, must be 1 to 100 characters; an empty string fails the minimum.
	 */
	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	/**
	 * threeCertFlag, when present, must be exactly "1" or "0"; the one-character size rule agrees
	 * with the pattern.
	 */
	public String getThreeCertFlag() {
		return threeCertFlag;
	}

	public void setThreeCertFlag(String threeCertFlag) {
		this.threeCertFlag = threeCertFlag;
	}

	/**
	 * businessLicenseNo is required and may be at most 30 characters; blank means null, empty or
	 * whitespace only.
	 */
	public String getBusinessLicenseNo() {
		return businessLicenseNo;
	}

	public void setBusinessLicenseNo(String businessLicenseNo) {
		this.businessLicenseNo = businessLicenseNo;
	}

	/**
	 * businessLicenseValidity is required, exactly 10 characters, and must be four digits starting
	 * with 2, a dash, two digits, a dash and two digits; the pattern checks only this shape, not
	 * whether month or day are in range.
	 */
	public String getBusinessLicenseValidity() {
		return businessLicenseValidity;
	}

	public void setBusinessLicenseValidity(String businessLicenseValidity) {
		this.businessLicenseValidity = businessLicenseValidity;
	}

	/**
	 * organizationCode is optional, up to 30 characters.
	 */
	public String getOrganizationCode() {
		return organizationCode;
	}

	public void setOrganizationCode(String organizationCode) {
		this.organizationCode = organizationCode;
	}

	/**
	 * taxRegistryNo is optional, up to 30 characters.
	 */
	public String getTaxRegistryNo() {
		return taxRegistryNo;
	}

	public void setTaxRegistryNo(String taxRegistryNo) {
		this.taxRegistryNo = taxRegistryNo;
	}

	/**
	 * websiteUrl is optional with up to 500 characters and no format check.
	 */
	public String getWebsiteUrl() {
		return websiteUrl;
	}

	public void setWebsiteUrl(String websiteUrl) {
		this.websiteUrl = websiteUrl;
	}

	/**
	 * icpNo is optional, up to 20 characters.
	 */
	public String getIcpNo() {
		return icpNo;
	}

	public void setIcpNo(String icpNo) {
		this.icpNo = icpNo;
	}

	/**
	 * businessLicensePhotocopy is the only required image address; "a.png" is only 5 characters
	 * and fails the 16-character minimum.
	 */
	public String getBusinessLicensePhotocopy() {
		return businessLicensePhotocopy;
	}

	public void setBusinessLicensePhotocopy(String businessLicensePhotocopy) {
		this.businessLicensePhotocopy = businessLicensePhotocopy;
	}

	/**
	 * organizationCodePhotocopy, taxRegistryPhotocopy, bankAccountLicencePhotocopy and
	 * qualificationPic are optional image addresses under the same length and extension rule.
	 */
	public String getOrganizationCodePhotocopy() {
		return organizationCodePhotocopy;
	}

	public void setOrganizationCodePhotocopy(String organizationCodePhotocopy) {
		this.organizationCodePhotocopy = organizationCodePhotocopy;
	}

	public String getTaxRegistryPhotocopy() {
		return taxRegistryPhotocopy;
	}

	public void setTaxRegistryPhotocopy(String taxRegistryPhotocopy) {
		this.taxRegistryPhotocopy = taxRegistryPhotocopy;
	}

	public String getBankAccountLicencePhotocopy() {
		return bankAccountLicencePhotocopy;
	}

	public void setBankAccountLicencePhotocopy(String bankAccountLicencePhotocopy) {
		this.bankAccountLicencePhotocopy = bankAccountLicencePhotocopy;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getQualificationPic() {
		return qualificationPic;
	}

	public void setQualificationPic(String qualificationPic) {
		this.qualificationPic = qualificationPic;
	}



}
