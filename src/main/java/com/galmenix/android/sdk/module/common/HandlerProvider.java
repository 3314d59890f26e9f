package com.galmenix.android.sdk.module.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * One shared handler on the main thread for the SDK's delayed and cross-thread work.
 */
public class HandlerProvider {

    private static Handler handler;

    public static Handler getHandler(Context context) {
        synchronized (HandlerProvider.class) {
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
            return handler;
        }
    }
}
