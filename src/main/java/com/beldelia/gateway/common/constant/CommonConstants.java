/*
 * Shared string constants with no behaviour of their own: most hold key names such as bizNo,
 * amount, payerId or cardNo, while others hold code values, for example the payment status letters
 * S, P, F and PS, the party types C and B, and the URL type names netbank, cashier and qrcode.
 * Every field is public static final with a literal value, so each is a compile-time constant that
 * javac copies into the code reading it, and changing a value means recompiling those callers too.
 */
package com.beldelia.gateway.common.constant;

/**
 * @Description: 常量类
 */
public class CommonConstants {

	/**
	 * Flag values kept as the strings "1" and "0" rather than ints, so a comparison with them must
	 * use String equality, not numeric or reference checks.
	 */
	public static final String VALUE_ONE = "1";
	public static final String VALUE_ZERO = "0";

	public static final String ANONYMOUS_ID = "anonymous";
	/**
	 * 终端类型
	 */
	public static final String TERMINAL_TYPE = "terminal_type";
	
	/**
	 * 请求流水号
	 */
	public static final String BIZNO = "bizNo";
	/**商户代码*/
	public static final String SOURCE = "fj052";
	/**个人*/
	public static final String VALUE_PERSON = "C";
	/**企业*/
	public static final String VALUE_COMPANY = "B";

	/**业务产品码*/
	public static final String BIZPRODUCTCODE = "bizProductCode";
	
	/**支付产品码*/
	public static final String PAYPRODUCTCODE = "payProductCode";
	/**付款方ID*/
	public static final String PAYERID = "payerId";
	/**收款方ID*/
	public static final String PAYEEID = "payeeId";

	/**交易金额*/
	public static final String AMOUNT = "amount";
	/**交易明细*/
	public static final String PAYMENTDETAIL = "paymentDetail";

	/**版本号*/
	public static final String VERSION = "version";
	/**回调地址*/
	public static final String NOTIFYURL = "notifyUrl";

	/**批量交易的批次标识*/
	public static final String BATCH = "batch";

	/**
	 * A single hyphen held as a String; when passed to String.split, a lone hyphen is not a regex
	 * metacharacter, so it splits on literal hyphens.
	 */
	public static final String SPLIT_HYPHEN = "-";
	
	/**
	 * Upper-case literal KJT; String.equals is case-sensitive, so "kjt" would not match it.
	 */
	public static final String KJT = "KJT";
	
	/**渠道代码、*/
	public static final String OUTNO = "outNo";
	
	/**渠道流水号*/
	public static final String OUTTRADENO = "outTradeNo";
	
	/**渠道控制类型*/
	public static final String CONTROLTYPE = "controlType";

	/**支付成功*/
	public static final String STATUS_S = "S";

	/**待支付*/
	public static final String STATUS_P = "P";
	
	/**支付失败*/
	public static final String STATUS_F = "F";
	
	/**部分成功*/
	public static final String STATUS_PS = "PS";
	
	/**订单分账代扣类型**/
	public static final String WITH_HOLD = "with_hold";
	
	/**批次代扣标识*/
	public static final String BATCH_WITH_HOLD = "9";
	
	/**网银*/
	public static final String URL_TYPE_NETBANK = "netbank";

	/**收银台*/
	public static final String URL_TYPE_CASHIER = "cashier";


	/**二维码*/
	public static final String URL_TYPE_QRCODE = "qrcode";
	
	/**借记卡网关信息ID**/
	public static final String CARDTOCARD_PAY = "card2card_payment";
	
	/**借记卡交易ID**/
	public static final String CARDTOCARD_TRADE = "card2card_trade";
	
	/**原始发生交易的流水号**/
	public static final String RELATEDSOURCEVOUCHERNO = "relatedSourceVoucherNo";
	
	/**借记卡快捷**/
	public static final String GO_CASHIER = "go_cashier";
	
	/**令牌ID*/
	public static final String TOKEN_ID = "token_id";
	
	/**银行编码*/
	public static final String BANKCODE = "bankCode";
	
	/**证件类型**/
	public static final String CERTIFICATESTYPE = "certificatesType";
	
	/**证件号码**/
	public static final String CERTIFICATESNUMBER = "certificatesNumber";
	
	/**持卡人**/
	public static final String USERNAME = "userName";
	
	/**银行卡号**/
	public static final String CARDNO = "cardNo";
	
	/**流水ID*/
	public static final String TRACE_ID = "traceId";
	
	/**PC端*/
	public static final String PC = "PC";
	
	
}
