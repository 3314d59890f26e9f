package com.galmenix.android.sdk.module.signalling;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

/**
 * Reads the JSON custom data of a signalling event.
 */
public class CallInfoParser {

    /**
     * Returns null for empty or malformed JSON.
     */
    public static CallCustomInfo parse(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new Gson().fromJson(json, CallCustomInfo.class);
        } catch (Exception e) {
            Logger.e(e.toString());
            return null;
        }
    }
}
