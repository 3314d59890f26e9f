/*
 * Stand-in for Blankj AndroidUtilCode (com.blankj.utilcode.util), android.support era: the served
 * 1.30.7 is built on androidx. Only the members the app calls, done with the framework.
 */
package com.blankj.utilcode.util;

import android.util.Log;

import java.util.Arrays;

/** Error logging. */
public final class LogUtils {

    private LogUtils() {
    }

    public static void e(Object... contents) {
        Log.e("LogUtils", contents == null ? "null" : contents.length == 1 ? String.valueOf(contents[0]) : Arrays.toString(contents));
    }
}
