package com.eldetix.waterstationbuyer.features.ccb.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

/**
 * Device facts the bank's security request carries.
 */
public class DeviceUtils {

    /**
     * The device's Android id (the hardware serial of the bank request), or "" when the system has
     * none.
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return TextUtils.isEmpty(id) ? "" : id;
    }
}
