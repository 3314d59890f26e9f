/*
 * Stand-in for Blankj AndroidUtilCode (com.blankj.utilcode.util), android.support era: the served
 * 1.30.7 is built on androidx. Only the members the app calls, done with the framework.
 */
package com.blankj.utilcode.util;

import android.content.res.Resources;

/** The status bar's height. */
public final class BarUtils {

    private BarUtils() {
    }

    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : resources.getDimensionPixelSize(id);
    }
}
