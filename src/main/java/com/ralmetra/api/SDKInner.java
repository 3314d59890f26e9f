package com.ralmetra.api;

import android.content.Context;

import java.util.Map;

/**
 * Entry points of the SDK, implemented by {@link RALMETRA}.
 */
public interface SDKInner {

    /**
     * 初始化SDK
     */
    void initSDK(Context pContext, String pToken, String pPdId, String pSceneCode, String pFcnId, String pRemark,
                 SDKInitListener pInitListener);

    /**
     * 启动自定义H5页面
     */
    void intoCustomizedH5Activity(Context pContext, String pPdId, String pFcnId, Map pParamsMap, String pSceneCode);

    /**
     * 启动H5页面
     */
    void intoH5Activity(Context pContext, String pPdId, String pFcnId, Map pParamsMap, String pSceneCode);
}
