/*
 * Names the signature kinds RSA and ITRUS and matches them against codes ignoring case, both in
 * the lookup and in an equals overload that takes a String.
 */
package com.beldelia.gateway.common.enums;

/**
 * 签名类型
 * 
 */
public enum SignTypeKind {
	RSA("RSA"),
	ITRUS("ITRUS");
	
	private SignTypeKind(String code){
		this.code = code;
	}
	
	private String code;
	
	public static SignTypeKind getByCode(String code){
		for (SignTypeKind t : SignTypeKind.values()) {
        	// A null code makes equalsIgnoreCase false for every constant, so the lookup returns
        	// null; "rsa" finds RSA.
        	if(t.code.equalsIgnoreCase(code)){
        		return t;
        	}
        }
		
        return null;
    }
	
	public boolean equals(String code){
		return this.getCode().equalsIgnoreCase(code);
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}
}
