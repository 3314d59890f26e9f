/*
 * Static helpers for package info, version code, version name, network state and toasts. Each one
 * calls a native library method with a fixed integer argument and casts the result to the return
 * type.
 */
package com.ralmetra.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.widget.Toast;

import com.bangcle.andJni.JniLib1554947135;

public class Utils {

    /**
     * A shared public toast field; nothing shown here assigns it.
     */
    public static Toast mToast;

    public static PackageInfo getPackageInfo(Context context) {
        return (PackageInfo) JniLib1554947135.cL(context, 231);
    }

    public static int getVersionCode(Context context) {
        return JniLib1554947135.cI(context, 232);
    }

    public static String getVersionName(Context context) {
        return (String) JniLib1554947135.cL(context, 233);
    }

    public static boolean isNetworkConnected(Context context) {
        return JniLib1554947135.cZ(context, 234);
    }

    public static void showToast(Context context, String message) {
        JniLib1554947135.cV(context, message, 235);
    }
}
