/*
 * Gives any implementer default toast messages, by text or by string resource id, shown briefly
 * through ToastUtils.
 */
package com.eldetix.waterstationbuyer.mvp.contract;

import com.blankj.utilcode.util.ToastUtils;

public interface CommonView {

    /**
     * 显示消息
     */
    default void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    default void showMessage(int stringId) {
        ToastUtils.showShort(stringId);
    }
}
