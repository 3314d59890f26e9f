/*
 * Maps numeric-string identity codes to identity kinds, "1" to UID and "2" to LOGINID, each
 * carrying a display message.
 */
package com.beldelia.gateway.common.enums;

import org.apache.commons.lang3.StringUtils;

public enum IdentityTypeKind {
	UID("1","快捷通ID"),
	LOGINID("2","用户登陆id");
	
	private String code;
	private String message;
	private IdentityTypeKind(String code, String message){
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
    public static IdentityTypeKind getByCode(String code){
    	// Blank input returns null; the code string is compared exactly, so " 1" or "01" finds
    	// nothing and also gives null.
    	if(StringUtils.isBlank(code)){
    		return null;
    	}
    	
        for (IdentityTypeKind t : values()) {
            if (t.getCode().equals(code)) {
                return t;
            }
        }
        return null;
    }

}
