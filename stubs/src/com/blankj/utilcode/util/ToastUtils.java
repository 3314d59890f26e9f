/*
 * Stand-in for Blankj AndroidUtilCode (com.blankj.utilcode.util), android.support era: the served
 * 1.30.7 is built on androidx. Only the members the app calls, done with the framework.
 */
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/** Shows toasts on the main thread, with the gravity set once for all. */
public final class ToastUtils {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static int sGravity = -1;
    private static int sXOffset;
    private static int sYOffset;

    private ToastUtils() {
    }

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        sGravity = gravity;
        sXOffset = xOffset;
        sYOffset = yOffset;
    }

    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showShort(int resId) {
        show(Utils.getApp().getText(resId), Toast.LENGTH_SHORT);
    }

    public static void showShort(int resId, Object... args) {
        show(Utils.getApp().getString(resId, args), Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    public static void showLong(int resId) {
        show(Utils.getApp().getText(resId), Toast.LENGTH_LONG);
    }

    public static void showLong(int resId, Object... args) {
        show(Utils.getApp().getString(resId, args), Toast.LENGTH_LONG);
    }

    /**
     * Each call makes a new toast without cancelling the one already showing, so quick calls queue
     * up one after another, while the library cancels the earlier toast first.
     */
    private static void show(CharSequence text, int duration) {
        Runnable show = () -> {
            Toast toast = Toast.makeText(Utils.getApp(), text == null ? "null" : text, duration);
            if (sGravity != -1) {
                toast.setGravity(sGravity, sXOffset, sYOffset);
            }
            toast.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            HANDLER.post(show);
        }
    }
}
