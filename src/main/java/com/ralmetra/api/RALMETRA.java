/*
 * Entry point of the SDK. instance() hands out one shared SDKInner, and each of the three
 * interface methods passes this object, every argument and a fixed integer (11, 12 or 13) to
 * JniLib1554947135.cV, returning nothing to the caller.
 */
package com.ralmetra.api;

import android.content.Context;

import com.bangcle.andJni.JniLib1554947135;

import java.util.Map;

public class RALMETRA implements SDKInner {

    private static SDKInner sdkInner;

    private RALMETRA() {
    }

    /**
     * Every call takes the lock on SDKInner.class, so only the first caller creates a RALMETRA and
     * every later caller gets that same object back.
     */
    public static SDKInner instance() {
        synchronized (SDKInner.class) {
            if (sdkInner == null) {
                sdkInner = new RALMETRA();
            }
        }
        return sdkInner;
    }

    /**
     * 初始化SDK
     */
    @Override
    public void initSDK(Context pContext, String pToken, String pPdId, String pSceneCode, String pFcnId, String pRemark,
                        SDKInitListener pInitListener) {
        JniLib1554947135.cV(this, pContext, pToken, pPdId, pSceneCode, pFcnId, pRemark, pInitListener, 11);
    }


    /**
     * 启动自定义H5页面
     */
    @Override
    public void intoCustomizedH5Activity(Context pContext, String pPdId, String pFcnId, Map pParamsMap,
                                         String pSceneCode) {
        JniLib1554947135.cV(this, pContext, pPdId, pFcnId, pParamsMap, pSceneCode, 12);
    }

    /**
     * 启动H5页面
     */
    @Override
    public void intoH5Activity(Context pContext, String pPdId, String pFcnId, Map pParamsMap, String pSceneCode) {
        JniLib1554947135.cV(this, pContext, pPdId, pFcnId, pParamsMap, pSceneCode, 13);
    }


}
