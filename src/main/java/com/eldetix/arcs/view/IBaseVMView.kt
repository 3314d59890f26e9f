/*
 * Contract for views that show or hide loading and can close themselves. Both showMessage
 * overloads default to a short toast, so implementers only have to supply the other members.
 */
package com.eldetix.arcs.view

import android.support.annotation.StringRes
import com.blankj.utilcode.util.ToastUtils

interface IBaseVMView {
    fun setTitle(): Int

    /**
     * destroy self
     */
    fun killSelf()

    /**
     * 显示加载中
     */
    fun showLoading()

    /**
     * 隐藏加载
     */
    fun hideLoading()

    fun showMessage(@StringRes msgId: Int) {
        ToastUtils.showShort(msgId)
    }

    fun showMessage(msg: String) {
        ToastUtils.showShort(msg)
    }
}
