/*
 * Stand-in for Blankj AndroidUtilCode (com.blankj.utilcode.util), android.support era: the served
 * 1.30.7 is built on androidx. Only the members the app calls, done with the framework.
 */
package com.blankj.utilcode.util;

import android.content.pm.PackageManager;

/** The app's own version. */
public final class AppUtils {

    private AppUtils() {
    }

    public static String getAppVersionName() {
        try {
            return Utils.getApp().getPackageManager().getPackageInfo(Utils.getApp().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
