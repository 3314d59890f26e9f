/*
 * Rate-limits clicks app-wide: lastClickTime lives in the companion, so all callers share one 1000
 * ms window.
 */
package com.eldetix.arcs.util

class FastClickUtils {

    companion object {

        private var lastClickTime: Long = 0

        private const val TIME = 1000L

        fun isCanClick(): Boolean {
            val time = System.currentTimeMillis()
            // E.g. last 5000, now 5600: rejected, and the old time is kept.
            if (time - lastClickTime < TIME) {
                return false
            }
            lastClickTime = time
            return true
        }
    }
}
