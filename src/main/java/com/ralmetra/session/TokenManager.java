/*
 * A lazily created singleton that holds SDK credentials: the app token stored by InitThread, the
 * app key, the device id and the secret, plus a helper that makes random digit strings. The
 * getters for device id, app key, session key and signature return values from JniLib1554947135
 * calls rather than reading fields in Java.
 */
package com.ralmetra.session;

import com.bangcle.andJni.JniLib1554947135;

import java.util.Random;

/**
 * token管理
 */
public class TokenManager {

    public static final int STATE_NONE = 0;
    
    public static final int STATE_READY = 1;
    
    private String token;
    
    private String appKey;
    
    private String secret;
    
    private String deviceId;
    
    private static volatile TokenManager instance;
    
    private TokenManager() {
        
    }
    
    /**
     * Double-checked locking on the volatile field means racing callers still get a single
     * instance.
     */
    public static TokenManager getInstance() {
        if(instance == null) {
            synchronized(TokenManager.class) {
                if(instance == null) {
                    instance = new TokenManager();
                }
            }
        }
        return instance;
    }
    
    /**
     * 生成指定位数的随机数字
     */
    public String generateRandomDigits(int n) {
        // Draws each of the n characters uniformly from 0-9 using a fresh Random. An n of 0 or
        // less gives an empty string, and leading zeros are kept, so n = 4 can give 0731.
        Random random = new Random();
        StringBuilder sBuilder = new StringBuilder();
        for(int i = 0; i < n; i++) {
            String l = "0123456789";
            sBuilder.append(l.charAt(random.nextInt(10)));
        }
        return sBuilder.toString();
    }

    

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
    
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
    
    public String getDeviceId() {
        return (String) JniLib1554947135.cL(this, 85);
    }
    
    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getAppKey() {
        return (String) JniLib1554947135.cL(this, 86);
    }
    
    public String getSessionKey() {
        return (String) JniLib1554947135.cL(this, 87);
    }

    public String getSecret() {
        return secret;
    }

    public String getSignature() {
        return (String) JniLib1554947135.cL(this, 88);
    }
}
