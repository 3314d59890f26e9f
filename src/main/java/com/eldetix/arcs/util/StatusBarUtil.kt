package com.eldetix.arcs.util

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.support.annotation.ColorInt
import android.support.annotation.ColorRes
import android.support.v4.content.ContextCompat
import android.view.View
import android.view.WindowManager
import com.eldetix.arcs.R

/**
 * Colours the status bar through the window. "darkFont" asks for dark status bar icons (for a
 * light bar, from Android 6.0); below Android 5.0 the bar keeps the system colour.
 */
object StatusBarUtil {

    /**
     * The app's colorPrimary bar, with icons dark or light to suit it.
     */
    fun initDefaultStatusBar(activity: Activity) {
        val color = ContextCompat.getColor(activity, R.color.colorPrimary)
        applyColor(activity, color, isLightColor(color))
    }

    /**
     * Transparent bar over the content (the layout reaches up under the bar).
     */
    fun initImmersionBar(activity: Activity, darkFont: Boolean) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return
        }
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        var flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        if (darkFont && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        window.decorView.systemUiVisibility = flags
    }

    /**
     * A bar of the colour given as text ("#RRGGBB" or "#AARRGGBB").
     */
    fun initImmersionBar(activity: Activity, color: String, darkFont: Boolean) {
        applyColor(activity, Color.parseColor(color), darkFont)
    }

    /**
     * A bar of the colour resource given.
     */
    fun initImmersionBar(activity: Activity, @ColorRes colorRes: Int, darkFont: Boolean) {
        applyColor(activity, ContextCompat.getColor(activity, colorRes), darkFont)
    }

    /**
     * Called when the activity goes away. The bar settings belong to the activity's window and
     * go with it, so there is nothing held here to free.
     */
    fun releaseImmersionBar(activity: Activity) {
    }

    /**
     * @return true for a light colour (perceived brightness above one half), on which dark icons
     * read better
     */
    fun isLightColor(@ColorInt color: Int): Boolean {
        val brightness = 0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)
        return brightness / 255 > 0.5
    }

    private fun applyColor(activity: Activity, @ColorInt color: Int, darkFont: Boolean) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return
        }
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
        var flags = View.SYSTEM_UI_FLAG_VISIBLE
        if (darkFont && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        window.decorView.systemUiVisibility = flags
    }
}
