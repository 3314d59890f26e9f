/*
 * Lists the merchant address kinds (sync return, POS, net bank, QR code, H5 and cashier), each
 * with a lowercase code and a display message, and resolves a kind from its code.
 */
package com.beldelia.gateway.common.enums;

import org.apache.commons.lang3.StringUtils;

/**
 * 商家地址类型枚举
 * 
 */
public enum UrlTypeKind {
	/*同步返回地址*/
	sync("sync","同步返回"),
	/*POS地址*/
	pos("pos","pos"),
	/*网银地址*/
	netbank("netbank","网银"),
	/*二维码地址*/
	qrcode("qrcode","二维码"),
	/*H5地址*/
	h5("h5","h5"),
	/*收银台地址*/
	cashier("cashier","收银台");
	
	private String code;
	private String message;
	private UrlTypeKind(String code, String message){
		this.code = code;
		this.message = message;
	}
	
	public String getCode(){
		return code;
	}
	
	public String getMessage(){
		return message;
	}
	
	/**
     * 根据code获取类型
     *      
     * @param code
     * @return
     */
    public static UrlTypeKind getByCode(String code){
    	// Null or blank gives null; codes compare case-sensitively, so "SYNC" does not find sync
    	// and also gives null.
    	if(StringUtils.isBlank(code)){
    		return null;
    	}
    	
        for (UrlTypeKind t : values()) {
            if (t.getCode().equals(code)) {
                return t;
            }
        }
        return null;
    }

}
