package com.eldetix.waterstationbuyer.features.ccb.utils;

import android.content.Context;

import com.ccb.crypto.tp.tool.eSafeLib;

/**
 * The bank's e-safe security library: the app's key and one shared instance.
 */
public class EsafeUtils {

    /** The app's e-safe key issued by the bank. */
    public static final String eSafeKey = "YOUR_CCB_ESAFE_KEY";

    private static eSafeLib eSafe;

    /**
     * The shared e-safe instance, made with the application context on first use.
     */
    public static synchronized eSafeLib getESafeLib(Context context) {
        if (eSafe == null) {
            eSafe = new eSafeLib(context.getApplicationContext(), eSafeKey);
        }
        return eSafe;
    }
}
