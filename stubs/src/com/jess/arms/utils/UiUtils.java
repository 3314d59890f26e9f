/*
 * Stand-in for MVPArms v1 (com.jess.arms, not served by any registry): UI helpers that reach the
 * current activity through AppManager.
 */
package com.jess.arms.utils;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Message;

import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseApplication;

import org.greenrobot.eventbus.EventBus;

public final class UiUtils {

    private UiUtils() {
        throw new IllegalStateException("you can't instantiate me!");
    }

    /**
     * 获得上下文: the application.
     */
    public static Context getContext() {
        return BaseApplication.getContext();
    }

    /**
     * 获得资源
     */
    public static Resources getResources() {
        return getContext().getResources();
    }

    /**
     * 使用snackbar显示内容: AppManager shows it on the current activity.
     */
    public static void snackbarText(String text) {
        Message message = new Message();
        message.what = AppManager.SHOW_SNACKBAR;
        message.obj = text;
        message.arg1 = 0;
        EventBus.getDefault().post(message);
    }

    /**
     * 跳转界面: AppManager starts it from the current activity, or from the application with
     * FLAG_ACTIVITY_NEW_TASK when no activity is in front.
     */
    public static void startActivity(Intent content) {
        Message message = new Message();
        message.what = AppManager.START_ACTIVITY;
        message.obj = content;
        EventBus.getDefault().post(message);
    }
}
