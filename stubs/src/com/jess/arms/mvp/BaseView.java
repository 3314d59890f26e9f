/*
 * Stand-in for MVPArms v1 (com.jess.arms, not served by any registry): the view contract each
 * screen implements.
 */
package com.jess.arms.mvp;

import android.content.Intent;

import com.jess.arms.utils.UiUtils;

public interface BaseView {

    /**
     * 显示加载
     */
    void showLoading();

    /**
     * 隐藏加载
     */
    void hideLoading();

    /**
     * 显示信息; by default a snackbar on the current activity.
     */
    default void showMessage(String message) {
        UiUtils.snackbarText(message);
    }

    /**
     * 显示信息 from a string resource, through showMessage(String).
     */
    default void showMessage(int resId) {
        showMessage(UiUtils.getContext().getString(resId));
    }

    /**
     * 跳转activity
     */
    void launchActivity(Intent intent);

    /**
     * 杀死自己
     */
    void killMyself();
}
