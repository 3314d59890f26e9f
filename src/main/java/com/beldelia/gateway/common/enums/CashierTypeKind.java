/*
 * Lists the cashier variants H5, WEB and SDK, each with a code and a message that hold the same
 * text, and resolves a variant from its code string.
 */
package com.beldelia.gateway.common.enums;

import org.apache.commons.lang3.StringUtils;

public enum CashierTypeKind {
    /*H5版收银台*/
	H5("H5","H5"),
	/*WEB版收银台*/
	WEB("WEB","WEB"),
	/*SDK收银台*/
	SDK("SDK","SDK");
	
	private String code;
	private String message;
	private CashierTypeKind(String code, String message){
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
    public static CashierTypeKind getByCode(String code){
    	// Blank input returns null without scanning; otherwise the match is exact and
    	// case-sensitive, so "h5" also gives null.
    	if(StringUtils.isBlank(code)){
    		return null;
    	}
    	
        for (CashierTypeKind t : values()) {
            if (t.getCode().equals(code)) {
                return t;
            }
        }
        return null;
    }

}
