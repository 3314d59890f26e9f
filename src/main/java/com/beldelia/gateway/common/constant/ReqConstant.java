/*
 * Request parameter names in snake_case, such as request_no, sign_type, partner_id and
 * biz_content, plus two date pattern strings. VERSION repeats the value of
 * CommonConstants.VERSION, so either constant gives the same key.
 */
package com.beldelia.gateway.common.constant;

/**
 * @Description:接口请求参数
 */
public class ReqConstant {

	/**请求唯一标识,确定指定请求唯一*/
	public static final String REQUEST_NO = "request_no";
	
	/**版本号*/
	public static final String VERSION = "version";
	
	/**签名类型*/
	public static final String SIGN_TYPE = "sign_type";

	/**服务名称*/
	public static final String SERVICE = "service";

	/**请求来源*/
	public static final String REFERER = "referer";

	/**签名*/
	public static final String SIGN = "sign";
	
	/**金快通商户编号*/
	public static final String PARTNER_ID = "partner_id";
	
	/**商户传输字符集*/
	public static final String CHARSET = "charset";
	
	/**返回结果类型*/
	public static final String FORMAT = "format";
	
	/**业务请求领域参数*/
	public static final String BIZ_CONTENT = "biz_content";
	
	/**通知调用方系统地址*/
	public static final String RETURN_URL = "return_url";
	
	/**时间戳*/
	public static final String TIMESTAMP = "timestamp";
	
	/**设备信息*/
	public static final String USER_AGENT = "user_agent";
	
	/**加密类型*/
	public static final String ENCRYPT_TYPE = "encrypt_type";
	
	/**
	 * In pattern letters HH is the 24-hour clock and mm is minutes, so 2:05 pm renders as
	 * 14:05:00; MM is the month.
	 */
	public static final String DEFAULT_DATE_FORMATE = "yyyy-MM-dd HH:mm:ss";
	
	/**
	 * No separators: eight digits, four for the year and two each for month and day.
	 */
	public static final String DATE_FORMATE_AS_DAY = "yyyyMMdd";
}
