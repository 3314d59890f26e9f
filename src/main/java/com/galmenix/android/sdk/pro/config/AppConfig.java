/*
 * Holds process-wide static settings that the request and UI code read: an app id that defaults to
 * "3001", an optional IMEI and an optional app name, plus a debug flag that two methods switch on
 * and off.
 */
package com.galmenix.android.sdk.pro.config;

import android.content.Context;
import android.text.TextUtils;

import com.galmenix.android.sdk.pro.R;

/**
 * @description App配置
 *
 */
public class AppConfig {
    private static boolean debugEnabled = false;
    public static void enableDebug() {
        debugEnabled = true;
    }
    public static void disableDebug() {
        debugEnabled = false;
    }
    private static String imei;
    private static String appId = "3001";
    private static String appName;

    public static void setImei(String imei) {
        AppConfig.imei = imei;
    }
    public static String getImei() {
        return imei;
    }
    /**
     * Null or empty ids are ignored, so the id can never become empty through this setter.
     */
    public static void setAppId(String appId) {
        if (!TextUtils.isEmpty(appId)) {
            AppConfig.appId = appId;
        }
    }
    public static String getAppId() {
        return appId;
    }

    public static void setAppName(String appName) {
        AppConfig.appName = appName;
    }
    /**
     * Until a name has been set, this falls back to the default_app_name string resource.
     */
    public static String getAppName(Context context) {
        if (TextUtils.isEmpty(appName)) {
            return context.getString(R.string.default_app_name);
        }
        return appName;
    }
}
