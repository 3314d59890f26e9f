/*
 * Lifecycle callbacks keep AppManager's list of live activities and its current foreground
 * activity. Created activities are added and destroyed ones are removed.
 */
package com.eldetix.arcs.base

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ActivityLifecycle constructor(private val mAppManager:AppManager): Application.ActivityLifecycleCallbacks {
    override fun onActivityPaused(activity: Activity) {
        // The current activity is cleared only when the paused activity is still the current one,
        // so another activity already recorded as current is kept.
        if (mAppManager.getCurrentActivity() == activity) {
            mAppManager.setCurrentActivity(null)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        mAppManager.setCurrentActivity(activity)
    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityDestroyed(activity: Activity) {
        mAppManager.removeActivity(activity);
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityStopped(activity: Activity) {

    }


    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        mAppManager.addActivity(activity)
    }
}
