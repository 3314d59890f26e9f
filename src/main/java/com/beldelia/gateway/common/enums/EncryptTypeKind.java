/*
 * Lists the encryption kinds AES and ITRUS, each with a code and a display message, and resolves a
 * kind from its code string.
 */
package com.beldelia.gateway.common.enums;

import org.apache.commons.lang3.StringUtils;

public enum EncryptTypeKind {
    /**AES加密 */
    AES("AES","AES"),
    /**证书加密 */
	ITRUS("ITRUS","证书加密");
	
	private String code;
	private String message;
	private EncryptTypeKind(String code, String message){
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
    public static EncryptTypeKind getByCode(String code){
    	// Null or blank codes give null; other codes must match exactly, case included, and any
    	// unknown code also gives null.
    	if(StringUtils.isBlank(code)){
    		return null;
    	}
    	
        for (EncryptTypeKind t : values()) {
            if (t.getCode().equals(code)) {
                return t;
            }
        }
        return null;
    }

}
