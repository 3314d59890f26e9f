/*
 * Builds request query strings by adding shared app and device parameters to the caller's
 * parameters and then joining them into a link string.
 */
package com.galmenix.android.sdk.pro.data;

import android.os.Build;
import android.text.TextUtils;

import com.galmenix.android.sdk.pro.config.AppConfig;
import com.galmenix.android.sdk.utils.HHStringUtils;

import java.util.HashMap;

public final class RequestParams {

    public static String buildQuery(HashMap<String, Object> params) {
        HashMap<String, Object> data = addCommonParams(params);
        return HHStringUtils.createLinkString(data, true);
    }

    /**
     * Writes into the passed map and returns that same map, so the caller's map is changed; a null
     * map is replaced by a new one. The random value is the current time in milliseconds, and imei
     * is added only when one has been set.
     */
    static HashMap<String, Object> addCommonParams(HashMap<String, Object> map) {
        if (map == null) {
            map = new HashMap<>();
        }

        map.put("pid", AppConfig.getAppId());
        map.put("actionSource", "Android");
        map.put("random", String.valueOf(System.currentTimeMillis()));
        String imei = AppConfig.getImei();
        if (!TextUtils.isEmpty(imei)) {
            map.put("imei", imei);
        }
        map.put("os_version", Build.VERSION.SDK_INT);
        map.put("mobile_model", Build.MODEL);
        map.put("videoType", "TRTC");
        return map;
    }
}
