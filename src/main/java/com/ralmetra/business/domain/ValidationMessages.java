/*
 * Holds the user-facing Chinese validation messages for bad amounts, dates, numbers, times, ID
 * cards, bank cards, email and postal codes, and for required fields left empty, such as phone,
 * merchant, order, payee, token and IP values.
 */
package com.ralmetra.business.domain;

/**
 * 验证信息常量接口类
 */
public interface ValidationMessages {

	String INVALID_AMOUNT_MSG = "不合法的金额数值";
	
	String INVALID_DATE_MSG = "不合法的日期数值";
	
	String INVALID_NUMBER_MSG = "不合法的数字";
	
	String INVALID_TIME_MSG = "不合法的时间格式";
	

	/**
	 * Messages from here to PLATFORM_ID_EMPTY_MSG each name the field they concern; most report an
	 * empty required field.
	 */
	String CUSTOMER_ID_INVALID_MSG = "客户ID信息无效";

	String ORDER_INFO_INVALID_MSG = "订单信息无效";

	String PHONE_EMPTY_MSG = "手机号为空";

	String MERCHANT_NAME_EMPTY_MSG = "商户中文名称为空";
	

	String MERCHANT_ORDER_NO_EMPTY_MSG = "商户订单号为空";

	String TOTAL_AMOUNT_EMPTY_MSG = "总金额为空";
	

	String PAYEE_ACCOUNT_EMPTY_MSG = "收款人账号为空";
	

	String PAYEE_NAME_EMPTY_MSG = "收款人名称为空";
	

	String PAYEE_ACCOUNT_ATTR_EMPTY_MSG = "收款方账户属性为空";

	String PAYEE_ID_TYPE_EMPTY_MSG = "收款方证件类型为空";
	
	String PAYEE_ID_NUMBER_EMPTY_MSG = "收款方证件号码为空";

	String CHECK_FLAG_EMPTY_MSG = "校验标志为空";

	String REALTIME_FLAG_EMPTY_MSG = "实时标志为空";

	String PRODUCT_DESC_EMPTY_MSG = "商品描述为空";

	String MERCHANT_NO_EMPTY_MSG = "商户号为空";

	String CUSTOMER_ID_EMPTY_MSG = "客户ID为空";

	String TOKEN_INVALID_MSG = "token非法";

	String APP_KEY_EMPTY_MSG = "appKey为空";

	String TERMINAL_IP_EMPTY_MSG = "终端IP为空";

	String PLATFORM_ID_EMPTY_MSG = "商户平台ID为空";
	
	String INVALID_MSG = "不合法";
	

	String INVALID_ID_CARD_MSG = "不合法的身份证号码";
	
	String INVALID_BANK_CARD_MSG = "不合法的银行卡号码";
	
	String INVALID_EMAIL_MSG = "不合法的邮箱地址";

	/**
	 * Has the same text as INVALID_EMAIL_MSG.
	 */
	String INVALID_EMAIL_ALT_MSG = "不合法的邮箱地址";

	String INVALID_POSTAL_CODE_MSG = "不合法的邮编号码";
}
