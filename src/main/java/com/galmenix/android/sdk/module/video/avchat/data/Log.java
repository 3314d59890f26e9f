package com.galmenix.android.sdk.module.video.avchat.data;

import android.content.Context;

/**
 * Log of the multi-party call events, tagged with the order they belong to.
 */
public class Log {

    private static final String TAG = "HHMultiCall";

    public static void multiLog(Context context, String orderId, String message) {
        android.util.Log.i(TAG, "order " + orderId + ": " + message);
    }
}
