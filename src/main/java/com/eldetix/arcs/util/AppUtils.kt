package com.eldetix.arcs.util

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import java.util.UUID

class AppUtils private constructor() {

    init {
        throw UnsupportedOperationException("AppUtils cannot be instantiated")
    }

    companion object {

        /**
         * @return the app's versionCode, or 0 when the package can't be read
         */
        fun getVersionCode(context: Context): Int {
            return try {
                context.packageManager.getPackageInfo(context.packageName, 0).versionCode
            } catch (e: PackageManager.NameNotFoundException) {
                0
            }
        }

        /**
         * @return the app's versionName, or "" when the package can't be read
         */
        fun getVersionName(context: Context): String {
            return try {
                context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
            } catch (e: PackageManager.NameNotFoundException) {
                ""
            }
        }

        /**
         * The system's HTTP user agent (or one made from the Android version and the device
         * model), with anything outside printable ASCII left out, since an HTTP header takes only
         * that.
         */
        fun getUserAgent(): String {
            val agent = System.getProperty("http.agent")
                    ?: "Dalvik (Linux; U; Android ${Build.VERSION.RELEASE}; ${Build.MODEL})"
            val sb = StringBuilder()
            for (c in agent) {
                if (c in ' '..'~') {
                    sb.append(c)
                }
            }
            return sb.toString()
        }

        /**
         * @return a new random identifier
         */
        fun getUUID(): String {
            return UUID.randomUUID().toString()
        }
    }
}
