/*
 * Holds the string constants the SDK shares: JSON field names for request heads, bodies and
 * responses, error codes paired with their messages, log prefixes, HTTP header names and values,
 * and encoding names.
 */
package com.ralmetra.business.domain;

public interface ParamKeys {
	
	String IP_ADDRESS_KEY = "IP_Adr";

	String APP_NAME_KEY = "APL_NM";

	String APP_VERSION_KEY = "APP_VNo";

	String APP_SIGN_KEY = "APP_Sgn";

	String TXN_MODE_DESC_KEY = "Txn_ModDsc";
	
	/**
	 * TXN_RSP_CODE_DESC_KEY and RSP_CODE_DESC_KEY hold the same text, as do TXN_RSP_INFO_KEY and
	 * RSP_INFO_KEY, so either name refers to the same field.
	 */
	String TXN_RSP_CODE_DESC_KEY = "Txn_Rsp_Cd_Dsc";
	
	String SYS_RESP_CODE_KEY = "SYS_RESP_CODE";
	
	String TXN_RSP_INFO_KEY = "Txn_Rsp_Inf";
	
	String SDK_VERSION_KEY = "SDK_VNo";
	
	String SDK_SIGN_KEY = "SDK_Sgn";
	
	String API_VERSION_KEY = "API_VNo";
	
	String PRODUCT_VERSION_KEY = "PD_VNo";
	
	String SIGN_KEY = "Sgn";
	
	String OVERLAP_TRACK_NO_KEY = "Ovrlsttn_Trck_No";
	
	String REQUEST_DATE_KEY = "Rqs_Dt";
	
	String REQUEST_TIME_KEY = "Rqs_Tm";
	/**
	 * The response date, time, journal number and trace id keys, with the two response-code keys,
	 * match the field names carried by ParamsCheckResult's annotations.
	 */
	String RESPONSE_DATE_KEY = "Rsp_Dt";
	
	String RESPONSE_TIME_KEY = "Rsp_Tm";
	
	String REQUEST_JOURNAL_NO_KEY = "Rqs_Jrnl_No";
	
	String TRACE_ID_KEY = "Sys_Evt_Trace_Id";
	
	String RECEIVER_ACCOUNT_KEY = "RcvPrt_AccNo";
	
	String PAYER_ACCOUNT_KEY = "Pyr_AccNo";
	
	String RECEIVE_AMOUNT_KEY = "RcvPy_Amt";
	
	String MERCHANT_ID_KEY = "Mrch_ID";
	
	String HEAD_KEY = "Head";
	
	String DATA_KEY = "Data";
	
	/**
	 * The two UTF-8 constants differ only in letter case.
	 */
	String ENCODING_UTF8_LOWER = "utf-8";
	
	String CONTROL_KEY = "CntrKey";
	
	String SYNC_KEY = "SyncKey";

	String RSP_CODE_DESC_KEY = "Txn_Rsp_Cd_Dsc";

	String RSP_INFO_KEY = "Txn_Rsp_Inf";

	String ENCODING_UTF8 = "UTF-8";
	
	String OPEN_ERROR_CODE = "OPN0100003";
	
	String SUCCESS_CODE = "000000";
	
	String UNKNOWN_ERROR_CODE = "999999";
	
	String DEVELOPER_AUTH_FAILED_MSG = "开发者认证失败";
	
	String ERROR_CODE_DEVELOPER_AUTH = "SDK0100005";
	
	/**
	 * This message and code are the same literals BusinessFlow.request passes when getUrl returns
	 * null.
	 */
	String JSON_BUILD_FAILED_MSG = "SDK请求JSON构建失败";

	String ERROR_CODE_JSON_BUILD = "SDK0100002";
	
	String RESPONSE_PARSE_FAILED_MSG = "SDK响应数据解析失败";

	String ERROR_CODE_PARSE = "SDK0200010";
	
	String SIGN_FAILED_MSG = "SDK验签失败";

	String ERROR_CODE_SIGN = "SDK0200011";
	
	String TIMEOUT_MSG = "服务连接超时";
	
	String ERROR_CODE_TIMEOUT = "SDK0000008";
	
	String NETWORK_ERROR_MSG = "网络连接异常";
	
	String ERROR_CODE_NETWORK = "SDK0000009";
	
	String INIT_ERROR_MSG = "SDK初始化异常";

	String ERROR_CODE_INIT = "SDK0100001";

	/**
	 * Each log prefix ends in a space, or in a colon for the request time, so a value can follow
	 * it directly.
	 */
	String LOG_REQUEST_URL_PREFIX = "_RequestUrl ";
	
	String LOG_RESPONSE_CODE_PREFIX = "_ResponseCode ";
	
	String LOG_RESPONSE_BODY_PREFIX = "_ResponseBody ";
	
	String LOG_REQUEST_TIME_PREFIX = "_RequestTime 耗时:";
	
	String LOG_REQUEST_PARAMS_PREFIX = "_RequestParams ";

	String MILLISECONDS_UNIT = "毫秒";

	String HEADER_CONTENT_TYPE = "Content-type";

	String CONTENT_TYPE_FORM = "application/x-www-form-urlencoded";

	String HEADER_COOKIE = "Cookie";

	String TLS_PROTOCOL = "TLS";

	String HEADER_SET_COOKIE = "set-cookie";

	String REDIRECTION_MSG = "Redirection";

	String CLIENT_ERROR_MSG = "Client Error";

	String SERVER_ERROR_MSG = "Server Error";
	
	String DEVELOPER_VERIFY_OK_MSG = "验证开发者成功";
	
	String SUCCESS_TEXT = "success";
	
	String SECRET_DATA_KEY = "ScrtData";
	
	String SECRET_SIGN_KEY = "ScrtSgn";
	
	String SECRET_KEY_KEY = "ScrtKey";
	
	String APP_KEY_KEY = "APP_Key";
	
	String RANDOM_NUM_KEY = "Rndm_Num";
	
	String APP_TOKEN_KEY = "APP_Token";
	
	String URL_INFO_ARRAY_KEY = "URLInfArry";
	

	String EQUIPMENT_ID_KEY = "Eqmt_ID_No";
	

	String MAC_ADDRESS_KEY = "MAC_Adr";
}
