/*
 * Callback given to initSDK: two methods report the outcome with a reason string, and the third
 * carries function codes, parameters and a ResponseThirdSDKListener.
 */
package com.ralmetra.api;

public interface SDKInitListener {

    /**
     * 初始化成功
     */
    void onSuccess(String reason);

    /**
     * 初始化失败
     */
    void onFailed(String reason);

    /**
     * 使用其他SDK
     */
    void invokeOtherSDKWithHandle(String functionCodes, String encryptParams, ResponseThirdSDKListener listener);
}
