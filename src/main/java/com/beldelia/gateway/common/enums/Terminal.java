/*
 * Enumerates device terminal types by two-digit code, "00" for computer through "04" for TV plus
 * "99" for other, each with a display description, and resolves a type from its code.
 */
package com.beldelia.gateway.common.enums;

import org.apache.commons.lang3.StringUtils;

/**
 * 终端类型
 * @see #getDesc()
 * 
 */
public enum Terminal{
    computer("00","电脑"),
    phone("01","手机"),
    pad("02","平板设备"),
    wearable("03","可穿戴设备"),
    tv("04","数字电视"),
    other("99","其他");
    
    private String code;
    private String desc;
    
    Terminal(String code,String desc){
        this.code = code;
        this.desc = desc;
    }
    
    public String getCode(){
        return code;
    }
    
    public String getDesc(){
        return desc;
    }
    
    /**
     * 根据code获取终端类型
     *      
     * @param code
     * @return
     */
    public static Terminal getByCode(String code){
    	// Blank codes give null; matching is exact, so "0" or an unlisted code such as "05" also
    	// gives null.
    	if(StringUtils.isBlank(code)){
    		return null;
    	}
    	
        for (Terminal t : values()) {
            if (t.getCode().equals(code)) {
                return t;
            }
        }
        return null;
    }
}
