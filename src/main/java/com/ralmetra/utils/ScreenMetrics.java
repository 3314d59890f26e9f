/*
 * Reads the display's pixel width and height once into a process-wide singleton; later calls
 * ignore their context, so the values stay those of the first call.
 */
package com.ralmetra.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Size of the screen in pixels, read once from the display metrics.
 */
public class ScreenMetrics {

    private static ScreenMetrics instance;

    public final int width;
    public final int height;

    private ScreenMetrics(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        width = metrics.widthPixels;
        height = metrics.heightPixels;
    }

    public static synchronized ScreenMetrics instance(Context context) {
        if (instance == null) {
            // The application context is used so the static field never holds a caller's activity.
            instance = new ScreenMetrics(context.getApplicationContext());
        }
        return instance;
    }
}
