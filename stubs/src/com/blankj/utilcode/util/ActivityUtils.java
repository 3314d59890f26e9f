/*
 * Stand-in for Blankj AndroidUtilCode (com.blankj.utilcode.util), android.support era: the served
 * 1.30.7 is built on androidx. Only the members the app calls, done with the framework.
 */
package com.blankj.utilcode.util;

import android.app.Activity;

/** The activity on top. */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    public static Activity getTopActivity() {
        for (int i = Utils.ACTIVITIES.size() - 1; i >= 0; i--) {
            Activity activity = Utils.ACTIVITIES.get(i);
            if (!activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }
}
