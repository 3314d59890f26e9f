/*
 * Default values for request parameters: version 1.0, sign types MD5 and ITRUS, charset UTF-8 and
 * format json.
 */
package com.beldelia.gateway.common.constant;

/**
 * @Description:接口请求参数的值
 */
public class ReqValue {

	/**接口版本号*/
	public static final String DEFAULT_VERSION = "1.0";
	
	/**签名类型*/
	public static final String SIGN_TYPE_MD5 = "MD5";
	
	public static final String SIGN_TYPE_ITRUSSRV = "ITRUS";
	
	/**商户传输字符集*/
	public static final String DEFAULT_CHARSET = "UTF-8";
	
	/**返回结果类型*/
	public static final String DEFAULT_FORMAT = "json";
}
